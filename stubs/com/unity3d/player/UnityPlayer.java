/*
 * Stand-in for the Unity host (engine, not rebuilt): the game's activity, and the messages that
 * the plug-in sends to the game's objects, printed one line each.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String obj, String method, String msg) {
        System.out.println("UnitySendMessage " + obj + "." + method + " " + msg);
    }
}
