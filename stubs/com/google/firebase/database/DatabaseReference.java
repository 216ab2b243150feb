// Stand-in for com.google.firebase:firebase-database (DatabaseReference), which no registry
// serves. A read hands the value stored at the path to the listener on the main thread, as the
// real one does.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        Object value;
        synchronized (database.root) {
            value = database.root;
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
                }
            }
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
