/*
 * Draws an empty accent circle behind the day that was today when the decorator was built.
 * shouldDecorate compares each day with that fixed date, so after midnight the old day stays
 * marked until a new decorator is made.
 */
package net.p4p.arms.main.calendar.decorators;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import net.p4p.burn.R;

public class TodayDecorator implements DayViewDecorator {

	private CalendarDay date;
	private Context context;

	public TodayDecorator(Context context) {
		this.context = context;
		// The date is captured once here and never refreshed.
		date = CalendarDay.today();
	}

	@Override
	public boolean shouldDecorate(CalendarDay day) {
		return date != null && day.equals(date);
	}

	@Override
	public void decorate(DayViewFacade view) {
		view.setBackgroundDrawable(android.support.v4.content.ContextCompat.getDrawable(context, R.drawable.circle_empty_accent));
	}
}
