/*
 * Time-based click filter; each instance keeps its own last accepted click time.
 */
package com.belvalin.healthordos.util;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：距上一次有效点击不足 1 秒的点击被忽略，其余点击交给 onSafeClick。
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    /**
     * Starting at -1000 lets the first click pass; ignored clicks leave the mark alone, so clicks
     * at 5000, 5600 and 6000 ms run, skip, run.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_INTERVAL) {
            lastClickTime = now;
            onSafeClick(v);
        }
    }

    public abstract void onSafeClick(View v);
}
