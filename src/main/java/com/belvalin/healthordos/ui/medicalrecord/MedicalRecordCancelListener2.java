package com.belvalin.healthordos.ui.medicalrecord;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class MedicalRecordCancelListener2 implements DialogInterface.OnCancelListener  {
    final MedicalRecordActivity activity;

    MedicalRecordCancelListener2(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
