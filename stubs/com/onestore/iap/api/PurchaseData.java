/*
 * Stand-in for the store billing library (billing service, not rebuilt): a purchase, with the
 * store's JSON of it and the signature of that JSON.
 */
package com.onestore.iap.api;

public class PurchaseData {
    private final String purchaseData;
    private final String signature;
    private final String productId;
    private final String purchaseId;
    private final String developerPayload;
    private final String packageName;

    public PurchaseData(String purchaseData, String signature, String productId, String purchaseId, String developerPayload, String packageName) {
        this.purchaseData = purchaseData;
        this.signature = signature;
        this.productId = productId;
        this.purchaseId = purchaseId;
        this.developerPayload = developerPayload;
        this.packageName = packageName;
    }

    public String getPurchaseData() { return purchaseData; }
    public String getSignature() { return signature; }
    public String getProductId() { return productId; }
    public String getPurchaseId() { return purchaseId; }
    public String getOrderId() { return purchaseId; }
    public String getDeveloperPayload() { return developerPayload; }
    public String getPackageName() { return packageName; }
    public int getRecurringState() { return -1; }
    public int getPurchaseState() { return 0; }

    @Override
    public String toString() {
        return purchaseData;
    }
}
