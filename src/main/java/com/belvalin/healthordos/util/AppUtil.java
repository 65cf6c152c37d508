/*
 * Reads the installed version name for the context's own package from the package manager.
 */
package com.belvalin.healthordos.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtil {

    /** 当前版本名，取不到时返回 "" */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 asks for no extra package details; only versionName is used.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
