/*
 * Opens the hospital list for appointment booking on a debounced click, with no verification
 * check.
 */
package com.belvalin.healthordos.ui.main;

import android.view.View;

import com.belvalin.healthordos.ui.appointment.HospitalListActivity;
import com.belvalin.healthordos.util.DebouncedClickListener;

/**
 * 挂号预约监听器
 */
class OpenHospitalListClickListener extends DebouncedClickListener {

    MainActivity activity;

    OpenHospitalListClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {

        activity.openActivity(HospitalListActivity.class);
    }
}
