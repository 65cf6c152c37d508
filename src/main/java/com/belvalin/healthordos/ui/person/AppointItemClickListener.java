/*
 * Button click handler that AppointAdapter creates only for appointments whose getSfly is "-1". It
 * keeps the row's bean and passes it through the adapter's activity to showCancelDialog.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

import com.belvalin.healthordos.entity.Appointment;

class AppointItemClickListener implements View.OnClickListener {
  final AppointAdapter adapter;
  final Appointment.AppointmentsBean bean;

  AppointItemClickListener(AppointAdapter adapter, Appointment.AppointmentsBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  @Override
  public void onClick(View v) {
    adapter.activity.showCancelDialog(bean);
  }
}
