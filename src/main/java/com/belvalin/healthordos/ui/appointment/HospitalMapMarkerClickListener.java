/*
 * Shows the navigation window when the destination marker on the Baidu map is tapped; taps on any
 * other marker do nothing.
 */
package com.belvalin.healthordos.ui.appointment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class HospitalMapMarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final HospitalMapActiviy activity;

    HospitalMapMarkerClickListener(HospitalMapActiviy activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker == activity.destMarker) {
            activity.showNavigateWindow();
        }
        // true is returned for every marker, so each click is reported as handled.
        return true;
    }
}
