/*
 * Opens the health education screen on a debounced click. Unlike the archives and medical record
 * tiles, it makes no verification check.
 */
package com.belvalin.healthordos.ui.main;

import android.view.View;

import com.belvalin.healthordos.ui.healtheducation.HealthEducationActivity;
import com.belvalin.healthordos.util.DebouncedClickListener;

/**
 * 健康教育监听器
 */
class HealthEducationClickListener extends DebouncedClickListener {

    MainActivity activity;

    HealthEducationClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {

        activity.openActivity(HealthEducationActivity.class);
    }
}
