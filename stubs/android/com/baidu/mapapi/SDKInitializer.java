/*
 * Plain stand-in for the Baidu map SDK, written from its callers in this project (not the real SDK).
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    /** The stand-in has no native engine or key check, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
