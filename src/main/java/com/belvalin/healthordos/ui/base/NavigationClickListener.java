/*
 * Click listener that setupToolbar puts on the toolbar navigation icon; each click calls the
 * activity's closeActivity, so subclass overrides apply.
 */
package com.belvalin.healthordos.ui.base;

import android.view.View;

/**
 * Toolbar NavigationIcon 的点击监听事件
 */

class NavigationClickListener implements View.OnClickListener {
    final BaseActivity activity;

    NavigationClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
