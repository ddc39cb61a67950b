/*
 * The app status popup. Maintenance shows its message and time with one OK button, which closes
 * the app. An update shows the versions: a forced one has OK, which opens the store page and
 * closes the app; otherwise Yes updates the same way and No goes on with the status's payload.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LorreRelAppStatusDialog extends LorreRelCommonBaseDialog {
    private static final int NEXT_BUTTON = 1;
    private LorreRelAppCloseListener listener;

    public LorreRelAppStatusDialog(Activity activity, LorreRelAppStatus status, LorreRelAppCloseListener listener) {
        super(activity, status);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    public View customView(Activity activity) {
        LorreRelAppStatus status = (LorreRelAppStatus) payload;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(activity);
        text.setTextColor(Color.BLACK);
        text.setText(status.isMaintenance() ? status.getMessage() : status.toJSONString());
        layout.addView(text);
        if (!status.isMaintenance() && !status.isForce()) {
            addButton(layout, LorreRelUtils.getStringByRes(activity, R.string.common_yes), EXIT_BUTTON);
            addButton(layout, LorreRelUtils.getStringByRes(activity, R.string.common_no), NEXT_BUTTON);
        } else {
            addButton(layout, LorreRelUtils.getStringByRes(activity, R.string.common_ok), EXIT_BUTTON);
        }
        return layout;
    }

    private void addButton(LinearLayout layout, String text, int id) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setId(id);
        button.setOnClickListener(this);
        layout.addView(button);
    }

    @Override
    public int getMargin() {
        return getConvertDensity(20);
    }

    @Override
    public void onClick(View view) {
        LorreRelAppStatus status = (LorreRelAppStatus) payload;
        dismiss();
        if (view.getId() == NEXT_BUTTON) {
            listener.onNext(status.getResultPayload());
            return;
        }
        if (!status.isMaintenance()) {
            try {
                m_activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(status.getUrl())));
            } catch (Exception e) {
                LorreRelLog.e("no store to open - " + status.getUrl());
            }
        }
        listener.onClose();
    }
}
