/*
 * Confirm-button handler for the appointment cancel dialog. On click it asks the activity to
 * cancel the bound appointment by its id, passing the getZjhm value of the current session's login
 * entity. A logged-in session is needed at click time, since getLoginEntity's result is used
 * directly.
 */
package com.belvalin.healthordos.ui.person;

import android.content.DialogInterface;

import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.Appointment;

class AppointCancelConfirmListener implements DialogInterface.OnClickListener {
  final AppointActivity activity;
  final Appointment.AppointmentsBean bean;

  AppointCancelConfirmListener(AppointActivity activity, Appointment.AppointmentsBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.cancelAppointment(bean.getId(), SessionManager.getInstance().getLoginEntity().getZjhm());
  }
}
