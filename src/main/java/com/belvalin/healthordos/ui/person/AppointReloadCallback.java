package com.belvalin.healthordos.ui.person;

import android.widget.Toast;

import com.belvalin.healthordos.entity.Appointment;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

/**
 * Handles a reply by closing the progress dialog, showing the server's status message and
 * reloading the list through loadAppointments. The status flag is not checked, so success and
 * failure both reload. A request error shows a load-failed toast and does not reload.
 */
class AppointReloadCallback extends BaseCallback<Appointment> {
  final AppointActivity activity;

  AppointReloadCallback(AppointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    handleRefreshResult((Appointment) response);
  }

  @Override
  public void onError(Call call, Exception e) {
    activity.dismissProgressDialog();
    Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
    e.printStackTrace();
  }

  public void handleRefreshResult(Appointment appointment) {
    activity.dismissProgressDialog();
    activity.showShortToast(appointment.getStatusMessage());
    activity.loadAppointments();
  }
}
