package com.eltero.printhood.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences of the app (file "config"). The overloads without
 * a Context use the application context; a missing string reads as "", a missing boolean as false.
 */
public class ASPUtils {

    private static final String FILE_NAME = "config";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        getSp(UIUtils.getContext()).edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(UIUtils.getContext(), key, "");
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getSp(UIUtils.getContext()).getBoolean(key, false);
    }

    public static void remove(Context context, String key) {
        getSp(context).edit().remove(key).apply();
    }
}
