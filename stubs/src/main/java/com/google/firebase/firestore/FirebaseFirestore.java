/*
 * Stand-in for com.google.firebase:firebase-firestore (class com.google.firebase.firestore.FirebaseFirestore).
 * The real client syncs documents with the Cloud Firestore service, which has no host here (and
 * the Android SDK is not served from Maven Central). This stand-in keeps the documents of this
 * process in memory: DocumentReference.set writes one and hands the new snapshot to the listeners
 * of that document, as a snapshot listener would get a server change. Only the members the app
 * calls are here.
 */
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    final Map<String, DocumentReference> documents = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
