/*
 * Handles the reply to a prescription request made for one row of RecentTreatmentActivity's
 * outpatient list. A successful reply opens RecentTreatmentDetailActivity with that row's getJzrq
 * and the whole record, and a failed one only closes the progress dialog.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;

import com.belvalin.healthordos.entity.PrescriptionRecord;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class PrescriptionCallback extends BaseCallback<PrescriptionRecord> {
    final RecentTreatmentActivity activity;
    /**
     * Index into activity.outpatientList that is read only when the reply arrives, so the list
     * must still hold that row at that time.
     */
    final int position;

    PrescriptionCallback(RecentTreatmentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onResponse(Object response) {
        handlePrescription((PrescriptionRecord) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        this.activity.dismissProgressDialog();
        e.printStackTrace();
    }

    public void handlePrescription(PrescriptionRecord prescriptionRecord) {
        // The dialog is closed before any check so that it goes away on every outcome. A null
        // record returns silently, and a flag other than "success" shows its status message.
        this.activity.dismissProgressDialog();
        if (prescriptionRecord == null || !prescriptionRecord.getStatusFlag().equals("success")) {
            if (prescriptionRecord != null) {
                this.activity.showShortToast(prescriptionRecord.getStatusMessage());
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("jzrq", this.activity.outpatientList.get(this.position).getJzrq());
        bundle.putSerializable("PrescriptionRecord", prescriptionRecord);
        this.activity.openActivityWithBundle(RecentTreatmentDetailActivity.class, bundle);
    }
}
