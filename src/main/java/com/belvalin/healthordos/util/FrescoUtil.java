/*
 * Initializes Fresco at most once, passing the application context so the library never holds on
 * to an Activity.
 */
package com.belvalin.healthordos.util;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Fresco 初始化，多次调用只初始化一次
 */
public class FrescoUtil {

    public static void initFresco(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(context.getApplicationContext());
        }
    }
}
