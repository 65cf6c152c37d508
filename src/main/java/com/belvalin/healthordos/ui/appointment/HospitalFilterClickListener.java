/*
 * On click, shows the activity's district popup as a drop-down anchored below its toolbar.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

class HospitalFilterClickListener implements View.OnClickListener {
    final HospitalListActivity activity;

    HospitalFilterClickListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.districtPopup.showAsDropDown(activity.toolbar);
    }
}
