/*
 * Stand-in for Firebase Cloud Messaging (push service, not rebuilt): the device's push token, made
 * once per app install and kept in the app's preferences.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseMessaging {
    public static String getToken(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("fcm", Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
