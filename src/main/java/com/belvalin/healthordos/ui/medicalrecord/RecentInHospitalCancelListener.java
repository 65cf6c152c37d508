/*
 * When the progress dialog of RecentInHospitalActivity is cancelled, closes it and tells
 * OkHttpUtils to cancel the requests sent under the activity's tag.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class RecentInHospitalCancelListener implements DialogInterface.OnCancelListener  {
    final RecentInHospitalActivity activity;

    RecentInHospitalCancelListener(RecentInHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
