package io.lorrerel.unity.plugin;

import io.lorrerel.common.LorreRelUtils;

/**
 * Tells the plug-in which optional libraries the game ships.
 */
public class Common {
    private static final Common instance = new Common();

    public static Common getInstance() {
        return instance;
    }

    public boolean isUseLibrary(String className) {
        return LorreRelUtils.hasClass(className);
    }
}
