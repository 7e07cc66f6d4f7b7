/*
 * Binds the views of the standard workout row. The parent constructor fills the swipe views first.
 * This constructor then stores the image, the two titles, the day label and the state icon on the
 * holder. A lookup fails when the view is missing or has another type.
 */
package net.p4p.arms.main.calendar.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.p4p.burn.R;

public class CalendarEventsAdapter$P4PEventViewHolder_ViewBinding extends CalendarEventsAdapter$BaseEventViewHolder_ViewBinding {
	private CalendarEventsAdapter.P4PEventViewHolder target;

	public CalendarEventsAdapter$P4PEventViewHolder_ViewBinding(CalendarEventsAdapter.P4PEventViewHolder target,
	                                                            View source) {
		super(target, source);

		this.target = target;

		// Unlike in the custom and Monday rows, this must be an ImageView, because the holder
		// loads the picture into it.
		target.workoutImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutImage,
				"field 'workoutImage'", ImageView.class);
		target.planTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarPlanTitle,
				"field 'planTitle'", TextView.class);
		target.workoutTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutTitle,
				"field 'workoutTitle'", TextView.class);
		target.day = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarDay,
				"field 'day'", TextView.class);
		target.stateImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarEventState,
				"field 'stateImage'", ImageView.class);
	}
}
