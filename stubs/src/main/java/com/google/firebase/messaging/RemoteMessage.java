/*
 * Stand-in for com.google.firebase:firebase-messaging 24.0.1 (class com.google.firebase.messaging.RemoteMessage):
 * a push message with its data payload.
 */
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public Map<String, String> getData() {
        return data;
    }
}
