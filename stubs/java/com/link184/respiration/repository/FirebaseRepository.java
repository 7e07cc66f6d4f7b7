/*
 * Stand-in for the Respiration library: a repository of one value at a database path, whose
 * subscribers get each new value.
 */
package com.link184.respiration.repository;

import com.link184.respiration.subscribers.SubscriberFirebase;

import io.reactivex.Notification;
import io.reactivex.subjects.BehaviorSubject;

public class FirebaseRepository<T> extends BaseRepository<T> {
    protected final BehaviorSubject<Notification<T>> behaviorSubject = BehaviorSubject.create();

    public FirebaseRepository(Configuration<T> configuration) {
        super(configuration);
        start();
    }

    @Override
    protected void publish(Object stored) {
        emit(behaviorSubject, stored);
    }

    public void subscribe(SubscriberFirebase<T> subscriber) {
        behaviorSubject.subscribe(subscriber);
    }

    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) getDatabaseReference().getValue();
    }

    public void setValue(T value) {
        getDatabaseReference().setValue(value);
    }
}
