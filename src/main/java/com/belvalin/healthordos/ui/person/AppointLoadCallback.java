/*
 * Handles the appointment-list reply. It always closes the progress dialog first. On a SUCCESS
 * status it diffs the new list against the adapter's current one and applies the changes;
 * otherwise it shows the server's status message. A request error closes the dialog and shows a
 * load-failed toast.
 */
package com.belvalin.healthordos.ui.person;

import android.support.v7.util.DiffUtil;
import android.widget.Toast;

import com.belvalin.healthordos.entity.Appointment;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.adapter.recycler.AppointmentDiffCallback;

import java.util.List;

import okhttp3.Call;

class AppointLoadCallback extends BaseCallback<Appointment> {
  final AppointActivity activity;

  AppointLoadCallback(AppointActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    showAppointments((Appointment) response);
  }

  @Override
  public void onError(Call call, Exception e) {
    activity.dismissProgressDialog();
    Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
    e.printStackTrace();
  }

  public void showAppointments(Appointment appointment) {
    activity.dismissProgressDialog();
    if (appointment.getStatusFlag().equalsIgnoreCase("SUCCESS")) {
      // The old list is read before setData replaces it, because the diff needs both lists.
      // Passing true turns on move detection, so reordered items are reported as moves rather than
      // as removals and inserts.
      List<Appointment.AppointmentsBean> oldItems = activity.adapter.getData();
      DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AppointmentDiffCallback(appointment.getAppointments(), oldItems), true);
      diffResult.dispatchUpdatesTo(activity.adapter);
      activity.adapter.setData(appointment.getAppointments());
    } else {
      activity.showShortToast(appointment.getStatusMessage());
    }
  }
}
