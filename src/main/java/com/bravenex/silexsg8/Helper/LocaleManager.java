package com.bravenex.silexsg8.Helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the chosen language ("fa" or "en") in the "Silex" preference file and applies it to a
 * context. Activities take it in attachBaseContext, so a recreated or newly started activity shows
 * the new language.
 */
public class LocaleManager {

    private static final String LANGUAGE_KEY = "Language";

    // Applies the stored language to a new base context.
    public static Context setLocale(Context context) {
        return updateResources(context, getLanguage(context));
    }

    public static Context setNewLocale(Context context, String language) {
        SharedPreferenceHelper.setSharedPreferenceString(context, LANGUAGE_KEY, language);
        return updateResources(context, language);
    }

    // Persian until a language is chosen.
    public static String getLanguage(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, LANGUAGE_KEY, "fa");
    }

    // True once the user has chosen a language.
    public static boolean checkSetLanguage(Context context) {
        return SharedPreferenceHelper.getSharedPreferenceString(context, LANGUAGE_KEY, null) != null;
    }

    /**
     * Also sets the default Locale, which Tools.GetPersianDate reads.
     */
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
