/*
 * Stand-in for Trinea's PreferencesUtils, which no registry serves: a small working replacement
 * written from this project's callers, over one SharedPreferences file.
 */
package cn.trinea.android.common.util;

import android.content.Context;

public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "preferences";

    public static boolean putString(Context context, String key, String value) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
