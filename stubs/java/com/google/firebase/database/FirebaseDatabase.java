/*
 * Stand-in for the Firebase Realtime Database, which no registry serves: one in-memory tree of
 * values under slash-separated paths, kept for the life of the process.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    final List<Runnable> listeners = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Calls the listener after each change of the tree. */
    public void addChangeListener(Runnable listener) {
        listeners.add(listener);
    }

    void changed() {
        for (Runnable listener : new ArrayList<>(listeners)) listener.run();
    }
}
