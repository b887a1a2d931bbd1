/* Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance
 * Monitoring, a remote Google service with no host here): nothing is measured, the connection is
 * handed back as it is. Only the members the app calls. */
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    public static Object instrument(Object wrapped) {
        return wrapped;
    }
}
