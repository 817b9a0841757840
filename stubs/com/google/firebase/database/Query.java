// Stand-in for the firebase-database client (not served): a read-only query on the app's JSON tree. A listener
// gets the value at its path once, on the main thread, after it is added (unless it is removed first).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Never calls onCancelled, unlike the real client, which does when a read is refused.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                listener.onDataChange(new DataSnapshot(getRef(), database.valueAt(path)));
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    /** The tree is local, so it is always in sync. */
    public void keepSynced(boolean keepSynced) {
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }
}
