package io.lorrerel.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows a local push that LorreRel.sendLocalPush scheduled, as a notification under its id.
 */
public class LorreRelLocalPushReceiver extends BroadcastReceiver {
    static final String CHANNEL = "lorrerel_local_push";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Local push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(intent.getIntExtra("id", 0), new Notification.Builder(context, CHANNEL).setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(intent.getStringExtra("title")).setContentText(intent.getStringExtra("message")).setAutoCancel(true).build());
    }
}
