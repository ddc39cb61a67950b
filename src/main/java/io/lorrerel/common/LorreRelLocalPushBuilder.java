package io.lorrerel.common;

import android.content.Context;
import android.content.Intent;

/**
 * A local push: its title, message and date ("yyyy-MM-dd HH:mm:ss", this device's time); build
 * gives the intent that LorreRelLocalPushReceiver gets at that time.
 */
public class LorreRelLocalPushBuilder {
    private final Context context;
    private String title;
    private String message;
    private String dateString;

    public LorreRelLocalPushBuilder(Context context) {
        this.context = context;
    }

    public LorreRelLocalPushBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public LorreRelLocalPushBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public LorreRelLocalPushBuilder setDateString(String dateString) {
        this.dateString = dateString;
        return this;
    }

    public Intent build() {
        return new Intent(context, LorreRelLocalPushReceiver.class).putExtra("title", title).putExtra("message", message).putExtra("date", dateString);
    }
}
