// Stands in for the hosted realtime database: a reference to one node of the in-memory tree.
package com.google.firebase.database;

import java.util.ArrayList;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(database, path + "/" + key);
    }

    public void setValue(Object value) {
        if (value == null) {
            database.values.remove(path);
        } else {
            database.values.put(path, value);
        }
        // Listeners on this exact path alone are called, synchronously; the hosted database calls
        // back asynchronously and also notifies listeners on ancestor nodes.
        for (ValueEventListener listener : database.listeners.getOrDefault(path, new ArrayList<>())) {
            listener.onDataChange(new DataSnapshot(value));
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
        listener.onDataChange(new DataSnapshot(database.values.get(path)));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.get(path).remove(listener);
    }
}
