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

    /** Publishes when the values at the path differ from the last ones published. */
    private void publishIfChanged() {
        Object value = getDatabaseReference().getValue();
        Object snapshot = snapshot(value);
        if (!java.util.Objects.equals(snapshot, lastValue)) {
            lastValue = snapshot;
            publish(value);
        }
    }

    /** The tree's maps are changed in place, so the comparison keeps copies of them. */
    private static Object snapshot(Object value) {
        if (!(value instanceof java.util.Map)) return value;
        java.util.Map<Object, Object> copy = new java.util.LinkedHashMap<>();
        for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) value).entrySet()) copy.put(entry.getKey(), snapshot(entry.getValue()));
        return copy;
    }

    protected abstract void publish(Object stored);

    protected final void start() {
        Object value = getDatabaseReference().getValue();
        lastValue = snapshot(value);
        publish(value);
    }

    public void removeValue() {
        getDatabaseReference().removeValue();
    }

    @SuppressWarnings("unchecked")
    protected static <V> void emit(BehaviorSubject<Notification<V>> subject, Object value) {
        if (value != null) subject.onNext(Notification.createOnNext((V) value));
    }
}
