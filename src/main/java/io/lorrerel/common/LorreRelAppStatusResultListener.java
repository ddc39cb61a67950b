package io.lorrerel.common;

/**
 * Outcome of the app status check.
 */
public interface LorreRelAppStatusResultListener {
    void onMainternance(LorreRelAppStatus appStatus);
    void onNeedUpdate(LorreRelAppStatus appStatus);
    void onSuccess();
    void onFailure(LorreRelError error);
}
