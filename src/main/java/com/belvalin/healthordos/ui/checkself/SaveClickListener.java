/*
 * Runs AddRecordSelfActivity.save() when the save button is tapped, the same path the Done key
 * takes.
 */
package com.belvalin.healthordos.ui.checkself;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
    final AddRecordSelfActivity activity;

    SaveClickListener(AddRecordSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.save();
    }
}
