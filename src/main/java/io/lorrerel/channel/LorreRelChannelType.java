package io.lorrerel.channel;

/**
 * The sign-in channels; NONE is the last login type when nobody is signed in.
 */
public enum LorreRelChannelType {
    NONE, GUEST, GOOGLE
}
