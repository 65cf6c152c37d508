/*
 * Gives every caller the same private SharedPreferences file, opened through the application
 * context so the result does not depend on which context is passed.
 */
package com.belvalin.healthordos.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 全应用共用的一个 SharedPreferences 文件
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "app_preferences";

    public static SharedPreferences getAppPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
