/*
 * Click handler that does nothing. A dialog button given it closes the dialog only through the
 * platform's default dismissal.
 */
package com.belvalin.healthordos.ui.person;

import android.content.DialogInterface;

class AppointDialogNoOpListener implements DialogInterface.OnClickListener {
  final AppointActivity activity;

  AppointDialogNoOpListener(AppointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {

  }
}
