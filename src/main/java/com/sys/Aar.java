package com.sys;

import android.content.Context;

import com.android.support.CrashHandler;
import com.android.support.Main;
import com.android.support.Menu;
import com.android.support.Preferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import lombok.SneakyThrows;

@SuppressWarnings("All")
public class Aar {
    /**
     * Invokes one of the methods registered below by its index.
     * @param index index of the method to invoke
     * @param receiver the object the method is invoked on; null for static methods
     * @param parameters parameters for the method call
     * @return null for void functions or when access is denied, otherwise the return value
     */
    @SneakyThrows
    public static Object ole(int index, Object receiver, Object[] parameters) {
        try {
            Method m = reflectedMethods.get(index);
            return m.invoke(receiver, parameters);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
        return null;
    }

    private static final List<Method> reflectedMethods = new ArrayList<>();

    static {
        try {
            reflectedMethods.add(Menu.class.getDeclaredMethod("setVisibility", int.class));
            reflectedMethods.add(Menu.class.getDeclaredMethod("setVisibility", int.class));
            reflectedMethods.add(Menu.class.getDeclaredMethod("SetWindowManagerWindowService"));
            reflectedMethods.add(Menu.class.getDeclaredMethod("ShowMenu"));
            reflectedMethods.add(Menu.class.getDeclaredMethod("onDestroy"));
            reflectedMethods.add(CrashHandler.class.getDeclaredMethod("init", Context.class, boolean.class));
            reflectedMethods.add(Menu.class.getDeclaredMethod("SetWindowManagerActivity"));
            reflectedMethods.add(CrashHandler.class.getDeclaredMethod("init", Context.class, boolean.class));
            reflectedMethods.add(Menu.class.getDeclaredMethod("ShowMenu"));
            reflectedMethods.add(Main.class.getDeclaredMethod("Start", Context.class));
            reflectedMethods.add(Main.class.getDeclaredMethod("Start", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureInt", String.class, int.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureBool", String.class, int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureInt", String.class, int.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureInt", String.class, int.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureString", String.class, int.class, String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureBool", String.class, int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureBool", String.class, int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureInt", String.class, int.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("writeBoolean", int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureBool", String.class, int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("clear"));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("changeFeatureInt", String.class, int.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("loadPrefBool", String.class, int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("loadPrefString", String.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("writeBoolean", int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("writeInt", int.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("writeString", int.class, String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readBoolean", int.class, boolean.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readInt", int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readString", int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("with", Context.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readInt", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readString", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("contains", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("getOrderedStringSet", String.class, Set.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("writeString", String.class, String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("writeInt", String.class, int.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("remove", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readInt", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("putOrderedStringSet", String.class, Set.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("contains", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readLong", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("contains", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readLong", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("readInt", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("contains", String.class));
            reflectedMethods.add(Preferences.class.getDeclaredMethod("writeLong", String.class, long.class));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }
}
