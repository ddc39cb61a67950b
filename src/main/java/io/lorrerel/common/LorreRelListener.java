package io.lorrerel.common;

/**
 * Result of an asynchronous call: a value, or an error.
 */
public interface LorreRelListener<T> {
    void onSuccess(T result);
    void onFailure(LorreRelError error);
}
