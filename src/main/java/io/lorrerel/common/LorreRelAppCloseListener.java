package io.lorrerel.common;

/**
 * Choice made in the app status popup: go on (with the status's result payload) or close the app.
 */
public interface LorreRelAppCloseListener {
    void onNext(Object payload);
    void onClose();
}
