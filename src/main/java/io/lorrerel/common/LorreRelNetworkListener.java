package io.lorrerel.common;

/**
 * Result of a call that goes to the server: its answer, or an error.
 */
public interface LorreRelNetworkListener<T> {
    void onSuccess(T result);
    void onFailure(LorreRelError error);
}
