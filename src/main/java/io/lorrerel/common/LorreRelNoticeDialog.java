/*
 * The notice and event pages: a web view whose links outside http and https (the game's own
 * scheme) go to the listener instead of loading.
 */
package io.lorrerel.common;

import android.app.Activity;

public class LorreRelNoticeDialog extends LorreRelWebViewDialog {
    public interface onSchemeListener {
        void onReceive(String result);
    }

    private final onSchemeListener schemeListener;

    public LorreRelNoticeDialog(Activity activity, String url, onSchemeListener listener) {
        super(activity, url, true, null);
        this.schemeListener = listener;
    }

    @Override
    protected boolean onScheme(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) return false;
        if (schemeListener != null) schemeListener.onReceive(url);
        dismiss();
        return true;
    }
}
