/*
 * When the progress dialog on DoctorActivity is cancelled, closes it and cancels the OkHttpUtils
 * requests tagged with the activity's tag, ending a pending doctor load.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class DoctorCancelListener implements DialogInterface.OnCancelListener {
    final DoctorActivity activity;

    DoctorCancelListener(DoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
