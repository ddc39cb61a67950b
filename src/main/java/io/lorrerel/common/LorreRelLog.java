/*
 * The SDK's own log lines, written to the Android log under one tag.
 */
package io.lorrerel.common;

import android.util.Log;

public class LorreRelLog {
    private static final String TAG = "LorreRel";

    public static void d(String msg) { Log.d(TAG, msg); }
    public static void i(String msg) { Log.i(TAG, msg); }
    public static void v(String msg) { Log.v(TAG, msg); }
    public static void w(String msg) { Log.w(TAG, msg); }
    public static void e(String msg) { Log.e(TAG, msg); }
    public static void e(String msg, Throwable t) { Log.e(TAG, msg, t); }
}
