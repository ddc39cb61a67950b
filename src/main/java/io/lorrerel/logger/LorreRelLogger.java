/*
 * The game's log: each line goes to the device log and, with its level, tag and the user id set
 * by setUserId, to the SDK's server as a "log" record (signed and sent by LorreRelSendLog).
 */
package io.lorrerel.logger;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import io.lorrerel.common.LorreRelSendLog;

public class LorreRelLogger {
    private static String userId = "";

    public static void setUserId(String id) {
        userId = id;
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
        send("d", tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
        send("i", tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
        send("w", tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
        send("e", tag, message);
    }

    private static void send(String level, String tag, String message) {
        try {
            LorreRelSendLog.send("log", new JSONObject().put("level", level).put("tag", tag).put("message", message).put("userId", userId));
        } catch (JSONException e) {
            Log.e("LorreRelLogger", "log is not sent", e);
        }
    }
}
