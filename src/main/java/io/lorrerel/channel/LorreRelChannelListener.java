package io.lorrerel.channel;

import io.lorrerel.common.LorreRelError;

/**
 * Result of a channel call: a value, an error, or a cancel by the user.
 */
public interface LorreRelChannelListener<T> {
    void onSuccess(T result);
    void onFailure(LorreRelError error);
    void onCancel();
}
