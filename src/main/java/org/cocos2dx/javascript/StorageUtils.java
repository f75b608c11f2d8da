package org.cocos2dx.javascript;

import android.content.SharedPreferences;

/**
 * Every accessor goes through AppActivity.mActivity, so that field must be set before any call.
 * Values live in that activity's private preferences.
 */
public class StorageUtils {
    public StorageUtils() {
    }

    public static void setString(String key, String value) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // commit writes to disk synchronously and blocks the calling thread until the write is
        // done.
        editor.commit();
    }

    public static String getString(String key) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        return pref.getString(key, "");
    }

    public static void setInt(String key, int value) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key reads as "", 0, 0.0F or false, so a missing key looks the same as a stored
     * default. Reading a key that was stored with another type throws ClassCastException.
     */
    public static int getInt(String key) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        return pref.getInt(key, 0);
    }

    public static float getFloat(String key) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        return pref.getFloat(key, 0.0F);
    }

    public static void setFloat(String key, float value) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static boolean getBoolean(String key) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        return pref.getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        AppActivity activity = AppActivity.mActivity;
        SharedPreferences pref = activity.getPreferences(0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
