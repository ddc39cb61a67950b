/*
 * The voided purchase screen, drawn from a LorreRelVoidBuilder: a header with its title, the
 * description, the list of voided products under its own header, and a footer button that closes
 * the screen.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class LorreRelVoidDialog extends LorreRelCommonBaseDialog {
    private final LorreRelAppCloseListener listener;

    public LorreRelVoidDialog(Activity activity, LorreRelVoidBuilder builder, List<String> voidedProducts, LorreRelAppCloseListener listener) {
        super(activity, new Object[]{builder, voidedProducts});
        this.listener = listener;
    }

    @Override
    public View customView(Activity activity) {
        LorreRelVoidBuilder builder = (LorreRelVoidBuilder) ((Object[]) payload)[0];
        @SuppressWarnings("unchecked")
        List<String> products = (List<String>) ((Object[]) payload)[1];
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackground(gradient(builder.getContentBackGradient()));
        layout.addView(text(activity, builder.getHeaderTitle(), builder.getHeaderTitleColor(), builder.getHeaderBackGradient()));
        layout.addView(text(activity, Html.fromHtml(builder.getDescHTML()), builder.getDescColor(), null));
        layout.addView(text(activity, builder.getListHeaderTitle(), builder.getListHeaderTitleColor(), builder.getListHeaderBackGradient()));
        if (products != null) {
            for (String product : products) {
                layout.addView(text(activity, product, builder.getListContentTitleColor(), builder.getListContentBackGradient()));
            }
        }
        Button footer = new Button(activity);
        footer.setText(builder.getFooterTitle());
        footer.setTextColor(builder.getFooterTitleColor());
        footer.setBackground(gradient(builder.getFooterButtonGradient()));
        footer.setId(EXIT_BUTTON);
        footer.setOnClickListener(this);
        LinearLayout footerLayout = new LinearLayout(activity);
        footerLayout.setBackground(gradient(builder.getFooterBackGradient()));
        footerLayout.addView(footer);
        layout.addView(footerLayout);
        return layout;
    }

    private static TextView text(Activity activity, CharSequence value, int color, int[] background) {
        TextView text = new TextView(activity);
        text.setText(value);
        text.setTextColor(color);
        if (background != null) text.setBackground(gradient(background));
        return text;
    }

    private static GradientDrawable gradient(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        if (colors.length == 1) drawable.setColor(colors[0]);
        else drawable.setColors(colors);
        return drawable;
    }

    @Override
    public int getMargin() {
        return getConvertDensity(20);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (listener != null) listener.onClose();
    }
}
