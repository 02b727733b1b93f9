/*
 * Reads and writes single boolean and int values in the app's default shared preferences, fetching
 * the preferences anew on each call.
 */
package com.jalririx.intervaltimer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PreferenceHelper {

    /**
     * Returns defValue when the preferences are null or hold no value for the key.
     */
    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (context);

        if (prefs != null) {
            defValue = prefs.getBoolean(key, defValue);
        }
        return defValue;
    }

    public static int getIntPref(Context context, String key, int defValue) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (context);

        if (prefs != null) {
            defValue = prefs.getInt(key, defValue);
        }
        return defValue;
    }

    /**
     * Writes with commit, so the result tells whether the value was saved; it is also false when
     * the preferences are null.
     */
    public static boolean setBooleanPref(Context context, String key, boolean value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (context);

        if (prefs != null) {
            return prefs.edit().putBoolean(key, value).commit();
        }
        return false;
    }

    public static boolean setIntPref(Context context, String key, int value) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences (context);

        if (prefs != null) {
            return prefs.edit().putInt(key, value).commit();
        }
        return false;
    }

}
