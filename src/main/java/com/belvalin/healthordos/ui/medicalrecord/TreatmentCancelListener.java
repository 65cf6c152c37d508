/*
 * Cancel handler for RecentTreatmentActivity's progress dialog. It dismisses the dialog and
 * cancels every OkHttp request carrying the activity's tag.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class TreatmentCancelListener implements DialogInterface.OnCancelListener {
    final RecentTreatmentActivity activity;

    TreatmentCancelListener(RecentTreatmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(this.activity.tag);
    }
}
