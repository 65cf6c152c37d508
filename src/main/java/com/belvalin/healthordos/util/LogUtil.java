/*
 * Thin android.util.Log wrappers: info or debug under the fixed tag, or info under a caller's tag.
 */
package com.belvalin.healthordos.util;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void logInfo(String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logWithTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
