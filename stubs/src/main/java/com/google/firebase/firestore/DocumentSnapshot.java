/* Stand-in for com.google.firebase.firestore.DocumentSnapshot (see FirebaseFirestore). */
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The document's fields, or null when it does not exist. */
    @Nullable
    public Map<String, Object> getData() {
        return data;
    }
}
