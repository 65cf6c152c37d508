/*
 * Holds the signed-in user for the whole process and a registry of open activities. The user lives
 * in one cached field, backed by the "account" preference, which stores the zjhm value, and by the
 * login table that LoginManager reads and writes. getLoginEntity refills the cache from those
 * stores, setLoginEntity writes to all three, and initialize, called from AppApplication.onCreate,
 * loads the saved user once at startup. Activities sit in a static map keyed by caller-chosen
 * tags, so addActivity has to run before removeActivity or finishOtherActivities can find
 * anything.
 */
package com.belvalin.healthordos.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.entity.manager.LoginManager;
import com.belvalin.healthordos.util.LogUtil;
import com.belvalin.healthordos.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Session管理类
 * 功能:
 * 1. 写入写出登录的用户信息
 * 2. 记录和关闭activity
 */
public class SessionManager {

    private boolean initialized = false;

    //保存每个activity的map集合
    private static Map<String, AppCompatActivity> activityMap;

    /**
     * 登录用户对象
     */
    private LoginEntity loginEntity;

    /**
     * Returns the cached user; on a miss it reads the saved zjhm from preferences and looks it up
     * through LoginManager. With no saved account it returns null without touching the database,
     * and if the lookup gives null the field stays null, so the next call queries again.
     */
    public LoginEntity getLoginEntity() {
        if (loginEntity == null) {
            Context ctx = AppApplication.getInstance().getApplicationContext();
            SharedPreferences sp = PreferenceUtil.getAppPreferences(ctx);
            String sfzh = sp.getString("account", "");
            if (TextUtils.isEmpty(sfzh)) return null;
            loginEntity = new LoginManager(ctx).getLoginByZjhm(sfzh);
        }
        return loginEntity;
    }

    /**
     * Caches loginEntity, saves its zjhm under "account" and upserts the row through LoginManager.
     * loginEntity must be non-null, because getZjhm is called on it.
     */
    public void setLoginEntity(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
        Context ctx = AppApplication.getInstance().getApplicationContext();
        SharedPreferences sp = PreferenceUtil.getAppPreferences(ctx);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("account", loginEntity.getZjhm());
        editor.apply();
        LoginManager loginManager = new LoginManager(ctx);
        LogUtil.logDebug("set info:" + loginManager.insertOrUpdateLogin(loginEntity));
    }

    private static SessionManager instance;

    /**
     * The fast path returns without locking once the instance exists; the second check inside the
     * lock keeps two threads from each creating one.
     */
    public static SessionManager getInstance() {
        if (instance != null) return instance;
        synchronized ("SYNC_LOCK") {
            if (instance == null) {
                instance = new SessionManager();
            }
            return instance;
        }
    }

    public synchronized void initialize() {
        if (!initialized) {
            initialized = true;
            //加载本地Login信息到变量
            getLoginEntity();
        }
    }

    /**
     * 添加每个Activity acivity的标识，后面做釋放activity比较方便
     */
    public void addActivity(@NonNull String tag, @NonNull AppCompatActivity activity) {
        if (SessionManager.activityMap == null) {
            SessionManager.activityMap = new HashMap<>();
        }
        LogUtil.logDebug("map add activity: tag=" + tag);
        // Adding a tag that is already present replaces the earlier activity under that tag.
        SessionManager.activityMap.put(tag, activity);
    }

    /**
     * 把acticity从map中移除
     */
    public void removeActivity(String tag) {
        if (activityMap.get(tag) != null) {
            LogUtil.logDebug("map remove activity success: tag=" + tag);
            activityMap.remove(tag);
        }
    }

    /**
     * 关闭除tag之外的所有activity
     */
    public void finishOtherActivities(String tag) {
        // Each activity under a different tag gets finish(), but its entry stays in the map until
        // removeActivity is called for that tag. The log line prints the kept tag. The key set is
        // iterated directly, so the map must not change while this loop runs.
        for (String key : activityMap.keySet()) {
            if (!key.equals(tag)) {
                AppCompatActivity activity = activityMap.get(key);
                if (activity != null) {
                    LogUtil.logDebug("map finish other activity: tag=" + tag);
                    activity.finish();
                }
            }
        }
    }
}
