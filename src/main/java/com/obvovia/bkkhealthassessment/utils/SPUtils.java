/*
 * Wraps the default SharedPreferences of the given Context. Each setter writes one key with
 * apply(), which saves in the background. Each getter reads one key with a fixed default. A key
 * read with a getter of a different type than it was stored with throws ClassCastException.
 */
package com.obvovia.bkkhealthassessment.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's SharedPreferences helper, used by UtilApps. getString gives "" for an unset key, as
 * callers call isEmpty() on it.
 */
public class SPUtils {

    private static SharedPreferences preferences(Context c) {
        return PreferenceManager.getDefaultSharedPreferences(c);
    }

    public static void set(Context c, String key, String value) {
        preferences(c).edit().putString(key, value).apply();
    }

    public static void set(Context c, String key, boolean value) {
        preferences(c).edit().putBoolean(key, value).apply();
    }

    public static void set(Context c, String key, int value) {
        preferences(c).edit().putInt(key, value).apply();
    }

    public static String getString(Context c, String key) {
        return preferences(c).getString(key, "");
    }

    public static boolean getBoolean(Context c, String key) {
        // An unset key reads as false.
        return preferences(c).getBoolean(key, false);
    }

    public static int getInt(Context c, String key) {
        // An unset key reads as 0, which callers cannot tell apart from a stored 0.
        return preferences(c).getInt(key, 0);
    }

    public static void delete(Context c, String key) {
        preferences(c).edit().remove(key).apply();
    }
}
