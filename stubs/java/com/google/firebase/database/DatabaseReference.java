/* Stand-in for the Firebase Realtime Database: a path in the in-memory tree, which holds copies of the values written. */
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class DatabaseReference {

    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Path characters are not checked here; Firebase throws a DatabaseException for paths
     * containing '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String childPath) {
        String clean = childPath.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? clean : path + "/" + clean);
    }

    /** A child under a new key that sorts after the keys made before it. */
    public DatabaseReference push() {
        return child(Long.toString(System.nanoTime(), 36) + UUID.randomUUID().toString().substring(0, 8));
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    public String getPath() {
        return path;
    }

    /** The value stored here: an object, a map of children, or null. */
    public Object getValue() {
        synchronized (database) {
            Object node = database.root;
            if (path.isEmpty()) return node;
            for (String part : path.split("/")) {
                if (!(node instanceof Map)) return null;
                node = ((Map<?, ?>) node).get(part);
            }
            return node;
        }
    }

    public void setValue(Object value) {
        setValue(value, null);
    }

    @SuppressWarnings("unchecked")
    public void setValue(Object value, CompletionListener listener) {
        value = copy(value);
        synchronized (database) {
            if (path.isEmpty()) {
                database.root.clear();
                if (value instanceof Map) database.root.putAll((Map<String, Object>) value);
            } else {
                Map<String, Object> node = database.root;
                String[] parts = path.split("/");
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = node.get(parts[i]);
                    if (!(next instanceof Map)) {
                        if (value == null) break;
                        next = new LinkedHashMap<String, Object>();
                        node.put(parts[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                if (value == null) node.remove(parts[parts.length - 1]);
                else node.put(parts[parts.length - 1], value);
            }
        }
        database.changed();
        // The listener is called at once, on the calling thread, with no error; Firebase calls it
        // later on the main thread, once the server has confirmed the write.
        if (listener != null) listener.onComplete(null, this);
    }

    public Task<Void> removeValue() {
        setValue(null, null);
        return Tasks.forResult(null);
    }

    /** The database keeps the values written, not the writer's objects: a copy of them. */
    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) copy.put(entry.getKey(), copy(entry.getValue()));
            return copy;
        }
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) return value;
        return GSON.fromJson(GSON.toJson(value), value.getClass());
    }
}
