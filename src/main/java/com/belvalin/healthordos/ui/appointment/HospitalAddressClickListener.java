/*
 * Click handler for one hospital row: it keeps that row's bean from creation and, on click, uses
 * the adapter only to reach its activity, which opens the map screen with the bean's address and
 * name.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.view.View;

import com.belvalin.healthordos.entity.Hospital;

class HospitalAddressClickListener implements View.OnClickListener {
    final HospitalAdapter adapter;
    final Hospital.HospitalsBean bean;

    HospitalAddressClickListener(HospitalAdapter adapter, Hospital.HospitalsBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * Opens the map for this row's hospital with the address and name as String extras.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Any screen reading these extras must use the same two keys.
        bundle.putString("address", bean.getYydz());
        bundle.putString("hospital", bean.getYymc());
        adapter.activity.openActivityWithBundle(HospitalMapActiviy.class, bundle);
    }
}
