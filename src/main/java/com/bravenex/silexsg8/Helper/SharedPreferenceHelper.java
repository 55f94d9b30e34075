/*
 * Static getters and setters for string, int, boolean and long values kept in the private
 * preferences file named Silex, the same Silex.xml that CopyFile backs up. Each setter opens its
 * own editor, stores one key and applies it. Each getter reads one key and returns the caller's
 * default when that key is absent.
 */
package com.bravenex.silexsg8.Helper;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {
    private static final String PREF_FILE = "Silex";

    public static void setSharedPreferenceString(Context context, String key, String value) {
        final SharedPreferences.Editor sharedPreferencesEditor =
                context.getSharedPreferences(
                        PREF_FILE,
                        Context.MODE_PRIVATE
                ).edit();
        sharedPreferencesEditor.putString(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getter called next sees the value, but a disk write failure is never reported here.
        sharedPreferencesEditor.apply();
    }

    public static void setSharedPreferenceInt(Context context, String key, int value) {
        final SharedPreferences.Editor sharedPreferencesEditor =
                context.getSharedPreferences(
                        PREF_FILE,
                        Context.MODE_PRIVATE
                ).edit();
        sharedPreferencesEditor.putInt(key, value);
        sharedPreferencesEditor.apply();
    }

    public static void setSharedPreferenceBoolean(Context context, String key, boolean value) {
        final SharedPreferences.Editor sharedPreferencesEditor =
                context.getSharedPreferences(
                        PREF_FILE,
                        Context.MODE_PRIVATE
                ).edit();
        sharedPreferencesEditor.putBoolean(key, value);
        sharedPreferencesEditor.apply();
    }

    public static void setSharedPreferenceLong(Context context, String key, long value) {
        final SharedPreferences.Editor sharedPreferencesEditor =
                context.getSharedPreferences(
                        PREF_FILE,
                        Context.MODE_PRIVATE
                ).edit();
        sharedPreferencesEditor.putLong(key, value);
        sharedPreferencesEditor.apply();
    }

    public static String getSharedPreferenceString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREF_FILE, context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static int getSharedPreferenceInt(Context context, String key, int defaultValue) {
        // If the key was stored with another type, SharedPreferences throws ClassCastException
        // instead of returning the default.
        return context.getSharedPreferences(PREF_FILE, context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static boolean getSharedPreferenceBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences(PREF_FILE, context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * The default is an int widened to long, so a default of 5 becomes 5L, and defaults outside
     * int range cannot be passed.
     */
    public static long getSharedPreferenceLong(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREF_FILE, context.MODE_PRIVATE).getLong(key, defaultValue);
    }
}
