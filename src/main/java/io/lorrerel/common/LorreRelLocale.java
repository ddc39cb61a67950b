/*
 * Chooses the resources and the language code that the SDK uses, from the device's locale.
 */
package io.lorrerel.common;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class LorreRelLocale {
    public static Context getResource(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(Locale.getDefault());
        return context.createConfigurationContext(config);
    }

    public static String getServerLanguage(Context context) {
        return LorreRelUtils.getLanguageCode(Locale.getDefault().toLanguageTag());
    }
}
