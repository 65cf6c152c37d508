/*
 * Receives the selectDoctorSource reply for OrderNumActivity and refreshes its doctorSources list,
 * which backs orderAdapter. Both the success path and the error path close the activity's progress
 * dialog first. Replies are cast to DoctorSource and handled in handleDoctorSource.
 */
package com.belvalin.healthordos.ui.appointment;

import android.widget.Toast;

import com.belvalin.healthordos.entity.DoctorSource;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class DoctorSourceCallback extends BaseCallback<DoctorSource> {
    final OrderNumActivity activity;

    DoctorSourceCallback(OrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        handleDoctorSource((DoctorSource) obj);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    /**
     * The list is cleared before the status is checked, so an empty or failed reply leaves no
     * numbers from an earlier date on screen, and the adapter is notified in every branch. For
     * example, SUCCESS with 3 sources shows 3 rows, SUCCESS with 0 sources shows the no-source
     * toast, and any other flag shows the server's status message.
     */
    public void handleDoctorSource(DoctorSource source) {
        activity.dismissProgressDialog();
        activity.doctorSources.clear();
        if (source.getStatusFlag().equalsIgnoreCase("SUCCESS") && source.getDoctorsources().size() > 0) {
            activity.doctorSources.addAll(source.getDoctorsources());
        } else if (source.getStatusFlag().equalsIgnoreCase("SUCCESS") && source.getDoctorsources().size() <= 0) {
            Toast.makeText(activity, "无号源信息", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, source.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
        activity.orderAdapter.notifyDataSetChanged();
    }
}
