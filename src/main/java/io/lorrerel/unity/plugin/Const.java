package io.lorrerel.unity.plugin;

/**
 * Constants shared by the plug-in's classes; none are needed yet.
 */
public interface Const {
}
