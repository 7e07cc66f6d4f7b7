package net.p4p.arms.main.calendar.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import net.p4p.api.realm.models.plans.Plan;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;

/**
 * The user's calendar: the events by their keys, in the order of their dates, with their plans
 * and workouts from the data. A plan's key in the user's plans is its id in the data.
 */
public class CalendarData {
    private final Map<String, PlanEvent> events;
    private final List<PlanEvent> planEvents;
    private final Realm realm;

    public CalendarData(Map<String, PlanEvent> events, Realm realm) {
        this.events = events;
        this.realm = realm;
        planEvents = new ArrayList<>(events.values());
        Collections.sort(planEvents, (a, b) -> Long.compare(a.date, b.date));
    }

    public List<PlanEvent> getPlanEvents() {
        return planEvents;
    }

    public String getEventKey(PlanEvent event) {
        for (Map.Entry<String, PlanEvent> entry : events.entrySet()) {
            if (entry.getValue() == event) return entry.getKey();
        }
        return null;
    }

    public Plan getPlan(String planId) {
        return realm.where(Plan.class).equalTo("pID", Long.parseLong(planId)).findFirst();
    }

    public Workout getWorkout(PlanEvent event) {
        return realm.where(Workout.class).equalTo("wID", (long) event.getWorkoutID()).findFirst();
    }
}
