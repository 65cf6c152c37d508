/*
 * Dismisses the district popup of HospitalListActivity when its view is clicked.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

class HospitalPopupClickListener implements View.OnClickListener {
    final HospitalListActivity activity;

    HospitalPopupClickListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.districtPopup.dismiss();
    }
}
