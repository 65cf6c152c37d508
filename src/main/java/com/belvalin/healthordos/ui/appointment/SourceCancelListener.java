/*
 * Cancelling the progress dialog while dates load closes it and cancels every request carrying the
 * activity's tag, which includes the pending selectSource call.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class SourceCancelListener implements DialogInterface.OnCancelListener {
    final OrderNumActivity activity;

    SourceCancelListener(OrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
