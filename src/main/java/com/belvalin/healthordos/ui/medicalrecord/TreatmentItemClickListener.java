/*
 * Reacts to a tap on an outpatient row. With a logged-in session it asks RecentTreatmentActivity
 * to load that row's prescription, and otherwise it opens LoginActivity.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.ui.login.LoginActivity;

class TreatmentItemClickListener implements AdapterView.OnItemClickListener {
    final RecentTreatmentActivity activity;

    TreatmentItemClickListener(RecentTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (SessionManager.getInstance().getLoginEntity() != null) {
            // The position travels with getJzlsh so that PrescriptionCallback can later read the
            // same row's getJzrq.
            this.activity.loadPrescriptionRecord(SessionManager.getInstance().getLoginEntity().getZjhm(), this.activity.outpatientList.get(position).getJzlsh(), position);
        } else {
            this.activity.openActivity(LoginActivity.class);
        }
    }
}
