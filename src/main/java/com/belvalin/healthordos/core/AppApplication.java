/*
 * Keeps the running Application object in a static field so code without a Context can reach it
 * through getInstance. onCreate stores this before starting SessionManager, whose login lookup
 * fetches the application context through getInstance, so that order must stay.
 */
package com.belvalin.healthordos.core;

import android.app.Application;

public class AppApplication extends Application {
    private static AppApplication instance = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //初始化SessionManager
        SessionManager.getInstance().initialize();
    }

    public static AppApplication getInstance() {
        if (instance == null) {
            synchronized ("SYNC_LOCK") {
                if (instance == null) {
                    instance = new AppApplication();
                }
            }
        }
        return instance;
    }

}
