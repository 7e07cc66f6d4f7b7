/*
 * A list repository of plan events that adds a list view of its snapshots and the removal of every
 * event of one plan.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.ListRepository;
import com.link184.respiration.subscribers.SubscriberFirebase;

import io.reactivex.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.p4p.arms.engine.firebase.models.plan.PlanEvent;

/**
 * The user's planned workouts, by key.
 */
public class PlanEventRepository extends ListRepository<PlanEvent> {
    public PlanEventRepository(Configuration<PlanEvent> configuration) {
        super(configuration);
    }

    /** The subscriber gets all events as a list after each change. */
    public void subscribeToList(SubscriberFirebase<List<PlanEvent>> subscriber) {
        // Each snapshot's map values are copied into a new list in the map's iteration order, so
        // subscribers never get the cached map itself.
        behaviorSubject.map(notification -> Notification.createOnNext((List<PlanEvent>) new ArrayList<>(notification.getValue().values())))
                .subscribe(subscriber);
    }

    public void removeEventsByPlanId(String planId) {
        // Works on the last cached snapshot only; before the first one arrives, nothing is
        // removed.
        Map<String, PlanEvent> events = behaviorSubject.getValue() != null ? behaviorSubject.getValue().getValue() : null;
        if (events == null) return;
        for (Map.Entry<String, PlanEvent> event : events.entrySet()) {
            // A null planId matches nothing, and events without a plan id are never removed.
            if (planId != null && planId.equals(event.getValue().getPlanID())) removeValue(event.getKey());
        }
    }
}
