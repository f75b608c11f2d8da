/*
 * Stores simple key/value pairs in the private preferences of the current AppActivity. Each setter
 * calls commit, so the write is finished when it returns. Each getter returns a default when the
 * key is missing: "" for strings, 0 for ints, 0.0 for floats and false for booleans. Every call
 * needs AppActivity.mActivity to be set.
 */
package org.cocos2dx.javascript;

import android.content.Context;

public class StorageUtils {
    public StorageUtils() {
    }

    public static void setString(String key, String value) {
        // commit blocks the calling thread until the value is written.
        AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String getString(String key) {
        return AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setInt(String key, int value) {
        AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static int getInt(String key) {
        return AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static float getFloat(String key) {
        return AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).getFloat(key, 0.0F);
    }

    public static void setFloat(String key, float value) {
        AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).edit().putFloat(key, value).commit();
    }

    public static boolean getBoolean(String key) {
        return AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        AppActivity.mActivity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
}
