/*
 * Handles the reply to an appointment confirmation from OrderSureActivity. Success opens
 * AppointActivity, shows the server message and finishes OrderSureActivity; failure keeps the
 * screen and only shows the message.
 */
package com.belvalin.healthordos.ui.appointment;

import android.widget.Toast;

import com.belvalin.healthordos.entity.DoctorSource;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.ui.person.AppointActivity;

import okhttp3.Call;

class OrderSureCallback extends BaseCallback<DoctorSource> {
    final OrderSureActivity activity;

    OrderSureCallback(OrderSureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleSource((DoctorSource) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    public void handleSource(DoctorSource source) {
        activity.dismissProgressDialog();
        if (source.getStatusFlag().equalsIgnoreCase("SUCCESS")) {
            activity.openActivity(AppointActivity.class);
            activity.showShortToast(source.getStatusMessage());
            // finish() runs after the new activity is started, which takes the confirmation screen
            // off the back stack so that back does not return to it.
            activity.finish();
        } else {
            activity.showShortToast(source.getStatusMessage());
        }
    }
}
