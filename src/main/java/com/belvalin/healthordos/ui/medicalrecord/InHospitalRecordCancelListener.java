/*
 * Cancel handler for a record-loading dialog: it dismisses the dialog and cancels every
 * OkHttpUtils request carrying the activity's tag, including requests other than this one.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class InHospitalRecordCancelListener implements DialogInterface.OnCancelListener  {
    final MedicalRecordActivity activity;

    InHospitalRecordCancelListener(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
