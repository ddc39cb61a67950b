package io.lorrerel.common;

import android.content.Intent;

/**
 * A billing module: a store's in-app billing or a third-party payment. Results of purchase go to
 * the LorreRelPurchaseListener that the module was made with.
 */
public interface LorreRelBillingInterface {
    void purchase(String productId, String uniqueId, String serverId, String playerId, String etc);
    void getDetailsAsync(LorreRelListener listener);
    LorreRelPurchaseDetailList getDetails();
    void queryPurchases();
    void purchaseVoided(String purchaseId, String orderId);
    void setPurchaseVoidedListener(LorreRelPurchaseListener listener);
    void setAuthCode(String authCode);
    void setBilling(boolean billing);
    boolean isBilling();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onDestroy();
}
