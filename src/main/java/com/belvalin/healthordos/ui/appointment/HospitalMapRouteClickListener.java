/*
 * On click, starts navigation in HospitalMapActiviy between the start and end points given to the
 * constructor.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class HospitalMapRouteClickListener implements View.OnClickListener {
    final HospitalMapActiviy activity;
    final LatLng start;
    final LatLng end;

    HospitalMapRouteClickListener(HospitalMapActiviy activity, LatLng start, LatLng end) {
        this.activity = activity;
        this.start = start;
        this.end = end;
    }

    @Override
    public void onClick(View v) {
        activity.startNavigation(this.start, this.end);
    }
}
