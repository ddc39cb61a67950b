package io.lorrerel.unity.plugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.onestore.iap.api.PurchaseClient;
import com.onestore.iap.api.PurchaseData;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * For tests alone: the store's client as if the user paid, signing each purchase with the test's
 * store key.
 */
@Implements(PurchaseClient.class)
public class PaidPurchaseClient {
    static KeyPair storeKey;

    @Implementation
    protected void launchPurchaseFlowAsync(int apiVersion, Activity activity, int requestCode, String productId, String productName, String productType,
                                           String developerPayload, String gameUserId, boolean promotionApplicable,
                                           final PurchaseClient.PurchaseFlowListener listener) throws Exception {
        String json = "{\"productId\":\"" + productId + "\",\"purchaseId\":\"paid-" + System.nanoTime() + "\"}";
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(storeKey.getPrivate());
        signer.update(json.getBytes(StandardCharsets.UTF_8));
        final PurchaseData purchase = new PurchaseData(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP), productId,
                "paid-" + System.nanoTime(), developerPayload, activity.getPackageName());
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(purchase));
    }
}
