/*
 * Stand-in for the Respiration library: a repository of values under keys at a database path.
 * Subscribers get the whole map after each change.
 */
package com.link184.respiration.repository;

import com.google.firebase.database.DatabaseReference;
import com.link184.respiration.subscribers.SingleSubscriberFirebase;
import com.link184.respiration.subscribers.SubscriberFirebase;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class ListRepository<T> extends BaseRepository<T> {
    protected final BehaviorSubject<Notification<Map<String, T>>> behaviorSubject = BehaviorSubject.create();

    public ListRepository(Configuration<T> configuration) {
        super(configuration);
        start();
    }

    @Override
    protected void publish(Object stored) {
        Map<String, Object> map = stored instanceof Map ? new LinkedHashMap<>((Map<String, Object>) stored) : new LinkedHashMap<>();
        emit(behaviorSubject, map);
    }

    /** The values by key, first as they are, then after each change. */
    public Observable<Notification<Map<String, T>>> asListObservable() {
        return behaviorSubject;
    }

    public void subscribe(SubscriberFirebase<Map<String, T>> subscriber) {
        behaviorSubject.subscribe(subscriber);
    }

    public void subscribeToItem(String itemId, SubscriberFirebase<T> subscriber) {
        Observable<Notification<T>> item = behaviorSubject
                .filter(notification -> notification.getValue().get(itemId) != null)
                .map(notification -> Notification.createOnNext(notification.getValue().get(itemId)));
        (subscriber instanceof SingleSubscriberFirebase ? item.take(1) : item).subscribe(subscriber);
    }

    public void addValue(T value, DatabaseReference.CompletionListener listener) {
        getDatabaseReference().push().setValue(value, listener);
    }

    public void setValue(String itemId, T value) {
        getDatabaseReference().child(itemId).setValue(value);
    }

    public void removeValue(String itemId) {
        getDatabaseReference().child(itemId).removeValue();
    }
}
