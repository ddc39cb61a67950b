package io.lorrerel.channel;

/**
 * Result of the login dialog; onExit when the user leaves it without choosing a channel.
 */
public interface LorreRelAppStatusChannelLoginDialogListener<T> extends LorreRelAppStatusChannelListener<T> {
    void onExit();
}
