/* Stand-in for com.google.firebase.firestore.CollectionReference (see FirebaseFirestore). */
package com.google.firebase.firestore;

/**
 * Caches one in-memory reference per path without validating it, unlike Firestore's.
 */
public class CollectionReference {

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        String key = path + "/" + documentPath;
        synchronized (firestore.documents) {
            DocumentReference ref = firestore.documents.get(key);
            if (ref == null) {
                ref = new DocumentReference(key);
                firestore.documents.put(key, ref);
            }
            return ref;
        }
    }
}
