/*
 * Binds the three swipe views of a calendar event row into the holder's fields, and clears them
 * again. The constructor looks up each view by id in source, and a lookup fails if the view is
 * absent or of the wrong type. unbind nulls the fields and works once; a second call throws.
 */
package net.p4p.arms.main.calendar.events;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import net.p4p.burn.R;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public class CalendarEventsAdapter$BaseEventViewHolder_ViewBinding implements Unbinder {
	/**
	 * Holds the bound holder; it is set to null by unbind, so it also serves as the flag that the
	 * bindings are still live.
	 */
	private CalendarEventsAdapter.BaseEventViewHolder target;

	public CalendarEventsAdapter$BaseEventViewHolder_ViewBinding(CalendarEventsAdapter.BaseEventViewHolder target,
	                                                             View source) {
		this.target = target;

		target.swipeContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarWorkoutSwipeContainer,
				"field 'swipeContainer'", SwipeLayout.class);
		target.swipeRightContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarEventsSwipeRightContainer,
				"field 'swipeRightContainer'", ViewGroup.class);
		target.swipeLeftContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calendarEventsSwipeLeftContainer,
				"field 'swipeLeftContainer'", ViewGroup.class);
	}

	@Override
	public void unbind() {
		CalendarEventsAdapter.BaseEventViewHolder target = this.target;
		// A null target means unbind already ran.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields are, so any later unbind fails at the check
		// above.
		this.target = null;

		target.swipeContainer = null;
		target.swipeRightContainer = null;
		target.swipeLeftContainer = null;
	}
}
