package io.lorrerel.channel;

import io.lorrerel.common.LorreRelAppStatus;

/**
 * Result of a login that checks the app status first: maintenance, or a needed update whose
 * payload is the signed-in user.
 */
public interface LorreRelAppStatusChannelListener<T> extends LorreRelChannelListener<T> {
    void onMainternance(LorreRelAppStatus appStatus);
    void onNeedUpdate(LorreRelAppStatus appStatus);
}
