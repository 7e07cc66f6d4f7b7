/*
 * Stand-in for the Respiration library: what its repositories share, a database path and the
 * signed-in user; subscribers hear of each change at the path.
 */
package com.link184.respiration.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Notification;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseRepository<T> {
    protected final Configuration<T> configuration;
    protected final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    private Object lastValue;

    protected BaseRepository(Configuration<T> configuration) {
        this.configuration = configuration;
        FirebaseDatabase.getInstance().addChangeListener(this::publishIfChanged);
    }

    public FirebaseAuth getFirebaseAuth() {
        return firebaseAuth;
    }

    /** The repository's path, under the user's id when the configuration says it is private. */
    public DatabaseReference getDatabaseReference() {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        for (String child : configuration.getDatabaseChildren()) reference = reference.child(child);
        if (configuration.isAccessPrivate()) {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            reference = reference.child(user != null ? user.getUid() : "anonymous");
        }
        return reference;
    }

    private void publishIfChanged() {
        Object value = getDatabaseReference().getValue();
        if (value != lastValue) {
            lastValue = value;
            publish(value);
        }
    }

    protected abstract void publish(Object stored);

    protected final void start() {
        lastValue = getDatabaseReference().getValue();
        publish(lastValue);
    }

    public void removeValue() {
        getDatabaseReference().removeValue();
    }

    @SuppressWarnings("unchecked")
    protected static <V> void emit(BehaviorSubject<Notification<V>> subject, Object value) {
        if (value != null) subject.onNext(Notification.createOnNext((V) value));
    }
}
