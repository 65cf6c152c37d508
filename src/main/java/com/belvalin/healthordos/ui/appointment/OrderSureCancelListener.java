/*
 * When OrderSureActivity's progress dialog is cancelled, closes it and cancels the OkHttpUtils
 * requests tagged with the activity's tag, ending a pending confirmation.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class OrderSureCancelListener implements DialogInterface.OnCancelListener {
    final OrderSureActivity activity;

    OrderSureCancelListener(OrderSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
