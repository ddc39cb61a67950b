package io.lorrerel.common;

/**
 * Result of a call that has no value to give back.
 */
public interface LorreRelCommonListener {
    void onSuccess();
    void onFailure(LorreRelError error);
}
