/*
 * Opens the health archives screen on a debounced click, but only for a user whose identity check
 * has passed, as recorded in MainActivity's authStatus by the verification callback.
 */
package com.belvalin.healthordos.ui.main;

import android.view.View;
import android.widget.Toast;

import com.belvalin.healthordos.ui.healtharchives.HealthArchivesActivity;
import com.belvalin.healthordos.util.DebouncedClickListener;

/**
 * 健康档案监听器
 */
class HealthArchivesClickListener extends DebouncedClickListener {

    MainActivity activity;

    HealthArchivesClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        // Status 1 opens the screen, and 2 and 3 show a review toast. Any other value, including
        // the initial 0 before a reply arrives, does nothing.
        if (activity.authStatus == 1){
            activity.openActivity(HealthArchivesActivity.class);
        }
        if (activity.authStatus == 2){
            Toast.makeText(activity, "身份证待审核", Toast.LENGTH_SHORT).show();
        }
        if (activity.authStatus == 3){
            Toast.makeText(activity, "身份证在审核中", Toast.LENGTH_SHORT).show();
        }
    }
}
