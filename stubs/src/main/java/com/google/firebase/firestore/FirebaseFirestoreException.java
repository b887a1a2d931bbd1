/* Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * No error code here, unlike Firestore's.
 */
public class FirebaseFirestoreException extends FirebaseException {
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
