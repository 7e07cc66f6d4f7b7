/*
 * Binds the views of the custom-workout row. The parent constructor first fills the swipe views.
 * This constructor then looks up six more views in the same source and stores them on the holder.
 * Each required lookup fails when its id is absent or the view has another type, so the custom row
 * layout must contain every one of them.
 */
package net.p4p.arms.main.calendar.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.p4p.burn.R;

public class CalendarEventsAdapter$CustomEventViewHolder_ViewBinding
		extends CalendarEventsAdapter$BaseEventViewHolder_ViewBinding {
	private CalendarEventsAdapter.CustomEventViewHolder target;

	public CalendarEventsAdapter$CustomEventViewHolder_ViewBinding(CalendarEventsAdapter.CustomEventViewHolder target,
	                                                               View source) {
		// The swipe fields must be bound first, because every event holder uses them in bindEvent.
		super(target, source);

		// A typed reference to the same holder, kept in this class's own field beside the
		// parent's.
		this.target = target;

		// Here the image field is a LinearLayout. The custom row shows a first letter inside it
		// rather than a picture.
		target.workoutImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutImage,
				"field 'workoutImage'", LinearLayout.class);
		target.planTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarPlanTitle,
				"field 'planTitle'", TextView.class);
		target.workoutTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutTitle,
				"field 'workoutTitle'", TextView.class);
		target.firstLetter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.customWorkoutText,
				"field 'firstLetter'", TextView.class);
		target.day = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarDay,
				"field 'day'", TextView.class);
		target.stateImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarEventState,
				"field 'stateImage'", ImageView.class);
	}
}
