/*
 * Handles the doctor list reply for DoctorActivity: replaces the activity's doctors and refreshes
 * doctorAdapter, or shows the server's status message. Both the reply path and the error path
 * dismiss the progress dialog first.
 */
package com.belvalin.healthordos.ui.appointment;

import android.widget.Toast;

import com.belvalin.healthordos.entity.Doctor;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.util.LogUtil;

import okhttp3.Call;

class DoctorCallback extends BaseCallback<Doctor> {
    final DoctorActivity activity;

    DoctorCallback(DoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleDoctors((Doctor) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
        // The stack trace goes to standard error; the user sees only the fixed failure toast.
        e.printStackTrace();
    }

    public void handleDoctors(Doctor doctor) {
        activity.dismissProgressDialog();
        LogUtil.logWithTag("response", "" + doctor);
        // Any successful reply replaces the list, so an empty result clears the rows shown before.
        if (doctor.getStatusFlag().equalsIgnoreCase("SUCCESS")) {
            activity.doctors.clear();
            activity.doctors.addAll(doctor.getDoctors());
            activity.doctorAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, doctor.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
