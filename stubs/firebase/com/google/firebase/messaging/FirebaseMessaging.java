/*
 * Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging), which
 * is served only for AndroidX and needs Google Play services and Google's servers. It holds the
 * one call the app makes, subscribeToTopic, and only notes the topic; no message ever arrives.
 */
package com.google.firebase.messaging;

import android.util.Log;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs, unlike Firebase, which returns a Task and subscribes.
     */
    public void subscribeToTopic(String topic) {
        Log.i("FirebaseMessaging", "subscribed to topic " + topic + " (stand-in: no messages)");
    }
}
