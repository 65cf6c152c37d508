/*
 * When the dialog is cancelled, it dismisses it and cancels every OkHttp request carrying the
 * activity's tag, so the pending call does not outlive the dialog.
 */
package com.belvalin.healthordos.ui.person;

import android.content.DialogInterface;

import com.zhy.http.okhttp.OkHttpUtils;

class AppointCancelRequestDialogListener implements DialogInterface.OnCancelListener {
  final AppointActivity activity;

  AppointCancelRequestDialogListener(AppointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    dialog.dismiss();
    OkHttpUtils.getInstance().cancelTag(activity.tag);
  }
}
