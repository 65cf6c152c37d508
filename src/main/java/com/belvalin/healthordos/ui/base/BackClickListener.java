/*
 * Click listener that setupCustomTitle puts on the toolbar back icon; each click calls the
 * activity's closeActivity.
 */
package com.belvalin.healthordos.ui.base;

import android.view.View;

/**
 * back图标点击监听事件
 */

class BackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
