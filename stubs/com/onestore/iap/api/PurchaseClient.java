/*
 * Stand-in for the store billing library's client (billing service, not rebuilt). It connects,
 * supports billing and lists the products asked for, titled by id and priced by the number in
 * the id; it takes no payment, so a purchase flow ends with RESULT_PAYMENT_NOT_MADE and the user
 * owns no purchases. Every answer comes later on the main thread.
 */
package com.onestore.iap.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PurchaseClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PurchaseClient(Activity activity, String publicKey) {
    }

    public interface ErrorListener {
        void onError(IapResult result);
        void onErrorRemoteException();
        void onErrorSecurityException();
        void onErrorNeedUpdateException();
    }

    public interface ServiceConnectionListener {
        void onConnected();
        void onDisconnected();
        void onErrorNeedUpdateException();
    }

    public interface BillingSupportedListener extends ErrorListener {
        void onSuccess();
    }

    public interface QueryProductsListener extends ErrorListener {
        void onSuccess(List<ProductDetail> productDetails);
    }

    public interface QueryPurchaseListener extends ErrorListener {
        void onSuccess(List<PurchaseData> purchaseDataList, String productType);
    }

    public interface PurchaseFlowListener extends ErrorListener {
        void onSuccess(PurchaseData purchaseData);
    }

    public interface ConsumeListener extends ErrorListener {
        void onSuccess(PurchaseData purchaseData);
    }

    public interface LoginFlowListener extends ErrorListener {
        void onSuccess();
    }

    public void connect(final ServiceConnectionListener listener) {
        handler.post(listener::onConnected);
    }

    public void isBillingSupportedAsync(int apiVersion, final BillingSupportedListener listener) {
        handler.post(listener::onSuccess);
    }

    public void queryProductsAsync(int apiVersion, List<String> productIds, final String productType, final QueryProductsListener listener) {
        final List<ProductDetail> details = new ArrayList<>();
        for (String id : productIds) {
            String digits = id.replaceAll("[^0-9]", "");
            details.add(new ProductDetail(id, productType, digits.isEmpty() ? "0" : digits, id));
        }
        handler.post(() -> listener.onSuccess(details));
    }

    public void queryPurchasesAsync(int apiVersion, final String productType, final QueryPurchaseListener listener) {
        handler.post(() -> listener.onSuccess(new ArrayList<PurchaseData>(), productType));
    }

    public void launchPurchaseFlowAsync(int apiVersion, Activity activity, int requestCode, String productId, String productName, String productType,
                                        String developerPayload, String gameUserId, boolean promotionApplicable, final PurchaseFlowListener listener) {
        handler.post(() -> listener.onError(IapResult.RESULT_PAYMENT_NOT_MADE));
    }

    public void consumeAsync(int apiVersion, final PurchaseData purchaseData, final ConsumeListener listener) {
        handler.post(() -> listener.onSuccess(purchaseData));
    }

    public void launchLoginFlowAsync(int apiVersion, Activity activity, int requestCode, final LoginFlowListener listener) {
        handler.post(listener::onSuccess);
    }

    public boolean handleLoginData(Intent data) {
        return false;
    }

    public boolean handlePurchaseData(Intent data) {
        return false;
    }

    public void terminate() {
    }

    public static void launchUpdateOrInstallFlow(Activity activity) {
    }
}
