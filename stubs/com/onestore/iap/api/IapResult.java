/*
 * Stand-in for the store billing library (billing service, not rebuilt): result codes.
 */
package com.onestore.iap.api;

public enum IapResult {
    RESULT_OK("Success"),
    RESULT_USER_CANCELED("Payment was cancelled by the user"),
    RESULT_NEED_LOGIN("Login to the store is required"),
    RESULT_PAYMENT_NOT_MADE("Payment was not made: this store stand-in takes no payment");

    private final String description;

    IapResult(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
