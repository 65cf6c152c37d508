/*
 * Cancellation handler for a HospitalListActivity dialog: it dismisses the dialog and cancels the
 * OkHttpUtils requests tagged with activity.tag, stopping the loads still in flight.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class HospitalDialogCancelListener implements DialogInterface.OnCancelListener {
    final HospitalListActivity activity;

    HospitalDialogCancelListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
