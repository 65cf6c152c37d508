/*
 * When the progress dialog is cancelled, closes it and cancels every OkHttpUtils request tagged
 * with the activity's tag, ending the department load.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class DepartmentCancelListener implements DialogInterface.OnCancelListener {
    final DepartmentActivity activity;

    DepartmentCancelListener(DepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(activity.tag);
    }
}
