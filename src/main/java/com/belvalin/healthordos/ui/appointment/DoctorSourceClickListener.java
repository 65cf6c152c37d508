/*
 * Opens OrderSureActivity for one row's doctor source bean, passed in a Bundle. One listener is
 * made per bean, so each click carries its own row's data.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.view.View;

import com.belvalin.healthordos.entity.DoctorSource;

class DoctorSourceClickListener implements View.OnClickListener {
    final OrderNumAdapter adapter;
    final DoctorSource.DoctorsourcesBean bean;

    DoctorSourceClickListener(OrderNumAdapter adapter, DoctorSource.DoctorsourcesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // This key must match the one OrderSureActivity reads in onCreate.
        bundle.putSerializable("doctorsourcesBean", bean);
        adapter.activity.openActivityWithBundle(OrderSureActivity.class, bundle);
    }
}
