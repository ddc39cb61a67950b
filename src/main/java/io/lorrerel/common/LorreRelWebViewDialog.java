/*
 * A page in a web view, over the game. Its close button, when shown, closes it; on close the
 * listener gets {"url": the page last loaded}.
 */
package io.lorrerel.common;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class LorreRelWebViewDialog extends LorreRelCommonBaseDialog {
    public interface onWebListener {
        void onWebviewClose(JSONObject result);
    }

    private onWebListener webListener;
    protected WebView webView;

    public LorreRelWebViewDialog(Activity activity, String url, boolean closeButton, onWebListener listener) {
        super(activity, new Object[]{url, closeButton});
        this.webListener = listener;
    }

    @Override
    public View customView(Activity activity) {
        Object[] options = (Object[]) payload;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        if ((Boolean) options[1]) {
            Button close = new Button(activity);
            close.setText(android.R.string.cancel);
            close.setId(EXIT_BUTTON);
            close.setOnClickListener(this);
            layout.addView(close);
        }
        webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return onScheme(url);
            }
        });
        webView.loadUrl((String) options[0]);
        layout.addView(webView);
        return layout;
    }

    /**
     * Whether the dialog handles the address itself instead of loading it; it loads every one.
     */
    protected boolean onScheme(String url) {
        return false;
    }

    @Override
    public int getMargin() {
        return getConvertDensity(10);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (webListener == null) return;
        try {
            webListener.onWebviewClose(new JSONObject().put("url", webView.getUrl()));
        } catch (JSONException e) {
            LorreRelLog.e("onWebviewClose", e);
        }
    }
}
