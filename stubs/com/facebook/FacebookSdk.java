/*
 * Stand-in for the Facebook SDK (sign-in service, not rebuilt): the application context that it
 * was started with, which is the Unity activity's.
 */
package com.facebook;

import android.content.Context;

import com.unity3d.player.UnityPlayer;

public class FacebookSdk {
    public static Context getApplicationContext() {
        return UnityPlayer.currentActivity.getApplicationContext();
    }
}
