/*
 * Opens OrderNumActivity for one doctor, passing the entry captured when the row was bound under
 * the "doctor" key; the activity is reached through the owning adapter.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.view.View;

import com.belvalin.healthordos.entity.Doctor;

class DoctorBookClickListener implements View.OnClickListener {
    final DoctorAdapter adapter;
    final Doctor.DoctorsBean bean;

    DoctorBookClickListener(DoctorAdapter adapter, Doctor.DoctorsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("doctor", bean);
        adapter.activity.openActivityWithBundle(OrderNumActivity.class, bundle);
    }
}
