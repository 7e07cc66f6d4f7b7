/*
 * Puts a dot on each calendar day in the set given to the constructor. The calendar asks
 * shouldDecorate about each day and calls decorate for those in the set, and every match gets the
 * same yellow dot span.
 */
package net.p4p.arms.main.calendar.decorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

import net.p4p.arms.base.AppContext;
import net.p4p.burn.R;

public class MarkedDaysDecorator implements DayViewDecorator {

	private HashSet<CalendarDay> days;
	private DotSpan dotSpan;

	public MarkedDaysDecorator(AppContext context, Collection<CalendarDay> days) {
		// The days are copied into a hash set, so shouldDecorate needs CalendarDay equality and
		// hashing, and duplicate days collapse.
		this.days = new HashSet<>(days);
		// Small screens get a dot of radius 4, other screens 10.
		float radius = context.isSmallScreen() ? 4.0F : 10.0F;
		dotSpan = new DotSpan(radius, android.support.v4.content.ContextCompat.getColor(context, R.color.colorPrimaryYellow));
	}

	@Override
	public void decorate(DayViewFacade view) {
		view.addSpan(dotSpan);
	}

	@Override
	public boolean shouldDecorate(CalendarDay calendarDay) {
		return days.contains(calendarDay);
	}
}
