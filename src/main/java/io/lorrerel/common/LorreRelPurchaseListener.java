package io.lorrerel.common;

/**
 * Outcome of a purchase: delivered, failed or cancelled by the user.
 */
public interface LorreRelPurchaseListener {
    void onSuccess(LorreRelPurchaseInfo purchaseInfo);
    void onFailure(LorreRelError error);
    void onCancel();
}
