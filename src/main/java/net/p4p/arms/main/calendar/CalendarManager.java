/*
 * Writes and deletes the user's calendar events as children of the repository's database
 * reference, addressed by key. Both calls complete asynchronously and report through the given
 * listener; setValue replaces the whole stored event under the key, creating it when absent.
 */
package net.p4p.arms.main.calendar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.database.DatabaseReference;

import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.firebase.repository.PlanEventRepository;

/**
 * Changes the events of the user's calendar, by their keys.
 */
public class CalendarManager {
    private final PlanEventRepository repository;

    public CalendarManager(PlanEventRepository repository) {
        this.repository = repository;
    }

    public void updateEvent(String key, PlanEvent event, DatabaseReference.CompletionListener listener) {
        repository.getDatabaseReference().child(key).setValue(event, listener);
    }

    public void removeEvent(String key, OnCompleteListener<Void> listener) {
        repository.getDatabaseReference().child(key).removeValue().addOnCompleteListener(listener);
    }
}
