/*
 * The host's part, as Unity plays it: builds the game's activity, starts the plug-in, then calls
 * each line of a calls file on LorreRelUnityPlugin.SDK by reflection ("method arg | arg ..."), and
 * prints what comes back: the return value, each UnitySendMessage (printed by the Unity
 * stand-in), and the dialog, page address, started screen or toast now showing. Runs under
 * Robolectric; the server stand-in must be running (README).
 */
package io.lorrerel.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

import io.lorrerel.unity.plugin.LorreRelUnityPlugin;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HostExample {
    public static void main(String[] args) {
        System.setProperty("calls", args[0]);
        System.exit(JUnitCore.runClasses(HostExample.class).wasSuccessful() ? 0 : 1);
    }

    private Dialog shownDialog;
    private Toast shownToast;

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        LorreRelUnityPlugin.SDK.init();
        settle(activity);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.trim().isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String name = line.trim().split(" ", 2)[0];
            String rest = line.trim().length() > name.length() ? line.trim().substring(name.length() + 1) : "";
            List<String> values = new ArrayList<>();
            if (!rest.isEmpty()) for (String value : rest.split("\\|", -1)) values.add(value.trim());
            Method method = find(name, values);
            if (method == null) {
                System.out.println("no such call: " + name + " with " + values.size() + " arguments");
                continue;
            }
            Object[] arguments = new Object[method.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                String value = i < values.size() ? values.get(i) : "";
                arguments[i] = type == boolean.class ? (Object) Boolean.parseBoolean(value) : type == int.class ? (Object) Integer.parseInt(value)
                        : type == double.class ? (Object) Double.parseDouble(value) : value;
            }
            try {
                Object result = method.invoke(null, arguments);
                if (method.getReturnType() != void.class) System.out.println("return " + result);
            } catch (java.lang.reflect.InvocationTargetException e) {
                System.out.println("throws " + e.getCause());
            }
            settle(activity);
        }
    }

    private static Method find(String name, List<String> values) {
        Method found = null;
        for (Method method : LorreRelUnityPlugin.SDK.class.getMethods()) {
            if (!method.getName().equals(name)) continue;
            if (method.getParameterCount() == values.size()) return method;
            if (method.getParameterCount() <= 1 && values.size() <= 1) found = method;
        }
        return found;
    }

    /**
     * Lets the main looper and the network finish, then prints what is showing now.
     */
    private void settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
            shownDialog = dialog;
            StringBuilder text = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), text);
            System.out.println("dialog" + text);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != shownToast) {
            shownToast = toast;
            System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        }
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) System.out.println("screen " + intent + " " + intent.getExtras());
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof WebView) text.append(" [page ").append(shadowOf((WebView) view).getLastLoadedUrl()).append("]");
        else if (view instanceof TextView) text.append(" [").append(((TextView) view).getText()).append("]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
