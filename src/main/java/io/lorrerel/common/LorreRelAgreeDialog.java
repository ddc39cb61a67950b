/*
 * The agreement dialog: the builder's title, a check box for the terms of use, the privacy policy
 * and each GDPR category of the builder, and OK, which saves what is checked.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LorreRelAgreeDialog extends LorreRelCommonBaseDialog {
    private final LorreRelListener<LorreRelAgreeInfo> listener;
    private List<CheckBox> boxes;

    public LorreRelAgreeDialog(Activity activity, LorreRelAgreeBuilder builder, LorreRelListener<LorreRelAgreeInfo> listener) {
        super(activity, builder);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    public View customView(Activity activity) {
        LorreRelAgreeBuilder builder = (LorreRelAgreeBuilder) payload;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(activity);
        title.setTextColor(Color.BLACK);
        title.setText(builder == null ? "" : builder.getTitle());
        layout.addView(title);
        boxes = new ArrayList<>();
        List<String> items = new ArrayList<>();
        items.add("termsofuse");
        items.add("privacypolicy");
        if (builder != null) items.addAll(builder.getCategories());
        for (String item : items) {
            CheckBox box = new CheckBox(activity);
            box.setText(item);
            box.setTextColor(Color.BLACK);
            layout.addView(box);
            boxes.add(box);
        }
        Button ok = new Button(activity);
        ok.setText(LorreRelUtils.getStringByRes(activity, R.string.common_ok));
        ok.setOnClickListener(this);
        layout.addView(ok);
        return layout;
    }

    @Override
    public int getMargin() {
        return getConvertDensity(20);
    }

    @Override
    public void onClick(View view) {
        final LorreRelAgreeInfo info;
        try {
            JSONArray gdpr = new JSONArray();
            for (CheckBox box : boxes.subList(2, boxes.size())) if (box.isChecked()) gdpr.put(box.getText().toString());
            info = new LorreRelAgreeInfo(new JSONObject().put("termsofuse", boxes.get(0).isChecked())
                    .put("privacypolicy", boxes.get(1).isChecked()).put("gdpr", gdpr).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dismiss();
        LorreRel.getInstance().agree(info, listener);
    }
}
