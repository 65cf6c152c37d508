/*
 * Handles the hospital list reply for HospitalListActivity by rebuilding the activity's hospitals
 * list and then refreshing hospitalAdapter. Errors dismiss the progress dialog and show a fixed
 * toast.
 */
package com.belvalin.healthordos.ui.appointment;

import android.widget.Toast;

import com.belvalin.healthordos.entity.Hospital;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class HospitalCallback extends BaseCallback<Hospital> {
    final HospitalListActivity activity;

    HospitalCallback(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleHospitals((Hospital) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    public void handleHospitals(Hospital hospital) {
        // The list is cleared before the status check, and the adapter is notified after every
        // branch. A failed or empty reply therefore leaves the list empty instead of showing the
        // previous district's hospitals.
        activity.hospitals.clear();
        activity.dismissProgressDialog();
        if (hospital.getStatusFlag().equalsIgnoreCase("success") && hospital.getHospitals().size() > 0) {
            activity.hospitals.addAll(hospital.getHospitals());
        } else if (hospital.getStatusFlag().equalsIgnoreCase("success") && hospital.getHospitals().size() <= 0) {
            Toast.makeText(activity, "无医院信息", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, hospital.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
        activity.hospitalAdapter.notifyDataSetChanged();
    }
}
