/*
 * Subscribes to the user's plan events when the view is created and disposes the subscription when
 * the view is destroyed. Each notification rebuilds everything from the new map: a CalendarData
 * sorts the events by date, a new adapter shows them in the list, and the calendar's decorators
 * are replaced by one for today and one for the event days.
 */
package net.p4p.arms.main.calendar.events;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import net.p4p.arms.base.BaseFragment;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.main.calendar.data.CalendarData;
import net.p4p.arms.main.calendar.decorators.MarkedDaysDecorator;
import net.p4p.arms.main.calendar.decorators.TodayDecorator;
import net.p4p.burn.R;

/**
 * The calendar tab: the month with today and the days of the user's events marked, and the events
 * in the order of their dates.
 */
public class CalendarFragment extends BaseFragment<BasePresenter<?>> {
    /**
     * Subscription to the event notifications; set in onViewCreated and disposed in onDestroyView.
     */
    private Disposable events;

    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_calendar, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.calendarEvents);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialCalendarView calendar = view.findViewById(R.id.calendarView);
        // Notifications that carry no value, such as an error, are treated as an empty map, so the
        // list and the marked days are cleared.
        events = baseActivity.getFirebaseHelper().getPlanEventRepository().asListObservable().subscribe(notification -> {
            Map<String, PlanEvent> planEvents = notification.isOnNext() ? notification.getValue() : new LinkedHashMap<>();
            CalendarData data = new CalendarData(planEvents, baseActivity.getRealm());
            list.setAdapter(new CalendarEventsAdapter(baseActivity, data));
            // A set, so several events on one day mark that day once.
            Set<CalendarDay> days = new HashSet<>();
            for (PlanEvent event : data.getPlanEvents()) days.add(CalendarDay.from(event.getDate()));
            // Old decorators are removed first, so they do not pile up with each notification.
            calendar.removeDecorators();
            calendar.addDecorators(new TodayDecorator(getContext()), new MarkedDaysDecorator(baseActivity, days));
        });
    }

    @Override
    public void onDestroyView() {
        // Disposed with the view, so no notification reaches a list or calendar that is gone.
        events.dispose();
        super.onDestroyView();
    }
}
