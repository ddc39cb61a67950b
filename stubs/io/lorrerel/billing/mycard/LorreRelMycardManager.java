/*
 * Stand-in for the MyCard payment module (payment service, not rebuilt). start opens no payment
 * screen and takes no payment: the result that comes back says that nothing was paid.
 */
package io.lorrerel.billing.mycard;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public class LorreRelMycardManager {
    public static final int REQUEST_CODE = 9100;

    public interface PurchaseResultListener {
        void onSuccess(JSONObject receipt);
        void onFail(String message);
        void onCancel();
        void onNothing();
    }

    public void start(Activity activity, boolean sandbox, String authCode) {
    }

    public void isPurchaseSuccessfully(int requestCode, int resultCode, Intent data, PurchaseResultListener listener) {
        if (requestCode != REQUEST_CODE) {
            listener.onNothing();
        } else {
            listener.onFail("Payment was not made: this MyCard stand-in takes no payment");
        }
    }
}
