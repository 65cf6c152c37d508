package com.belvalin.healthordos.ui.medicalrecord;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class MedicalRecordCancelListener implements DialogInterface.OnCancelListener  {
    final MedicalRecordActivity activity;

    MedicalRecordCancelListener(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
