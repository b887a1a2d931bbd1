/* Stand-in for com.google.firebase.firestore.DocumentReference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {

    private final String path;
    private Map<String, Object> data;
    private final List<EventListener<DocumentSnapshot>> listeners = new ArrayList<>();

    DocumentReference(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Like the real one, the listener gets the document's current snapshot first and then every
     * change; the activity is accepted for the same signature (the real one detaches on its stop).
     */
    public ListenerRegistration addSnapshotListener(Activity activity, EventListener<DocumentSnapshot> listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
        final DocumentSnapshot current = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> listener.onEvent(current, null));
        return () -> {
            synchronized (listeners) {
                listeners.remove(listener);
            }
        };
    }

    /** The same, with no activity: the listener stays until its registration is removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(null, listener);
    }

    /** Writes the document and hands the new snapshot to its listeners on the main thread. */
    public Task<Void> set(Object value) {
        @SuppressWarnings("unchecked")
        Map<String, Object> map = value instanceof Map ? new HashMap<>((Map<String, Object>) value) : new HashMap<>();
        final List<EventListener<DocumentSnapshot>> targets;
        synchronized (listeners) {
            data = map;
            targets = new ArrayList<>(listeners);
        }
        final DocumentSnapshot snapshot = snapshot();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (EventListener<DocumentSnapshot> l : targets) l.onEvent(snapshot, null);
        });
        return Tasks.forResult(null);
    }

    private DocumentSnapshot snapshot() {
        synchronized (listeners) {
            return new DocumentSnapshot(data == null ? null : new HashMap<>(data));
        }
    }
}
