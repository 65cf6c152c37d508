/*
 * Turns message code 291 into a call to geocodeDestination on HospitalMapActiviy; other codes are
 * ignored here.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Handler;
import android.os.Message;

class HospitalMapHandler implements Handler.Callback {
    final HospitalMapActiviy activity;

    HospitalMapHandler(HospitalMapActiviy activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 291) {
            activity.geocodeDestination();
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
