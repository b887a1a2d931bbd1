/*
 * Stand-in for com.google.firebase:firebase-messaging 24.0.1 (class com.google.firebase.messaging.FirebaseMessagingService).
 * Nothing delivers pushes here (see FirebaseMessaging); the service keeps the two hooks the app
 * overrides, which a test can call with a message it builds.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
