/*
 * The login dialog: the game's name as its logo when the builder asks for it, one button per
 * channel of the builder, which logs in with it, and a close button, which exits.
 */
package io.lorrerel.channel;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.lorrerel.common.LorreRelCommonBaseDialog;

public class LorreRelChannelLoginDialog extends LorreRelCommonBaseDialog {
    private final LorreRelAppStatusChannelLoginDialogListener<LorreRelUserInfo> listener;

    public LorreRelChannelLoginDialog(Activity activity, LorreRelChannelLoginBuilder builder, LorreRelAppStatusChannelLoginDialogListener<LorreRelUserInfo> listener) {
        super(activity, builder);
        this.listener = listener;
    }

    @Override
    public View customView(Activity activity) {
        LorreRelChannelLoginBuilder builder = (LorreRelChannelLoginBuilder) payload;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        if (builder.isShowLogo()) {
            TextView logo = new TextView(activity);
            logo.setTextColor(Color.BLACK);
            logo.setText(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
            layout.addView(logo);
        }
        for (LorreRelChannelType type : builder.getLoginTypes()) {
            Button button = new Button(activity);
            button.setText(type.name());
            button.setTag(type);
            button.setOnClickListener(this);
            layout.addView(button);
        }
        Button exit = new Button(activity);
        exit.setText(android.R.string.cancel);
        exit.setId(EXIT_BUTTON);
        exit.setOnClickListener(this);
        layout.addView(exit);
        return layout;
    }

    @Override
    public int getMargin() {
        return getConvertDensity(20);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (view.getTag() instanceof LorreRelChannelType) {
            LorreRelChannel.getInstance().login(m_activity, (LorreRelChannelType) view.getTag(), listener);
        } else {
            listener.onExit();
        }
    }
}
