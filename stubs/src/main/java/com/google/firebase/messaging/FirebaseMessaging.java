/*
 * Stand-in for com.google.firebase:firebase-messaging 24.0.1 (class com.google.firebase.messaging.FirebaseMessaging).
 * The real client gets its registration token from Firebase Cloud Messaging through Google Play
 * services and the Firebase installations server, neither of which has a host here, so its token
 * task always fails. This stand-in answers with a token of this install, made once and kept in
 * the app's private preferences. Like the real one it belongs to the default FirebaseApp.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private final Context context;

    private FirebaseMessaging(Context context) {
        this.context = context;
    }

    /** Throws IllegalStateException, as the real one does, when the default FirebaseApp is not initialized. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task<String> getToken() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
