/*
 * Binds the views of the Monday-series row, which serves both the MONDAY and the CUSTOM_MONDAY
 * types. The parent constructor fills the swipe views first. This constructor then stores five
 * more views on the holder, among them the week label. A lookup fails when an id is absent or has
 * the wrong type.
 */
package net.p4p.arms.main.calendar.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.p4p.burn.R;

public class CalendarEventsAdapter$MondayEventViewHolder_ViewBinding
		extends CalendarEventsAdapter$BaseEventViewHolder_ViewBinding {
	private CalendarEventsAdapter.MondayEventViewHolder target;

	public CalendarEventsAdapter$MondayEventViewHolder_ViewBinding(CalendarEventsAdapter.MondayEventViewHolder target,
	                                                               View source) {
		// The swipe fields must be bound before the row-specific ones are used in bindEvent.
		super(target, source);

		this.target = target;

		// A LinearLayout, because the Monday holder paints a colored rounded background onto it
		// instead of loading an image.
		target.workoutImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutImage,
				"field 'workoutImage'", LinearLayout.class);
		target.planTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarPlanTitle,
				"field 'planTitle'", TextView.class);
		target.workoutTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutTitle,
				"field 'workoutTitle'", TextView.class);
		target.day = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarDay,
				"field 'day'", TextView.class);
		target.stateImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarEventState,
				"field 'stateImage'", ImageView.class);
		// The view that shows the workout's week number.
		target.weekTextView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutItemWeek,
				"field 'weekTextView'", TextView.class);
	}
}
