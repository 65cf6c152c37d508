/*
 * Receives the selectSource reply for OrderNumActivity, refills its sourceDates list and then
 * calls loadDoctorSources for the date at selectedDateIndex. An error closes the progress dialog
 * and shows a load-failed toast.
 */
package com.belvalin.healthordos.ui.appointment;

import android.widget.Toast;

import com.belvalin.healthordos.entity.SourceDate;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class SourceDateCallback extends BaseCallback<SourceDate> {
    final OrderNumActivity activity;

    SourceDateCallback(OrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        handleSourceDate((SourceDate) obj);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    /**
     * On failure or an empty date list, sourceDates is left as it was and only the server's status
     * message is shown.
     */
    public void handleSourceDate(SourceDate sourceDate) {
        activity.dismissProgressDialog();
        if (sourceDate.getStatusFlag().equalsIgnoreCase("SUCCESS") && sourceDate.getSources().size() > 0) {
            activity.sourceDates.clear();
            activity.sourceDates.addAll(sourceDate.getSources());

            // load the numbers of the currently selected date
            activity.loadDoctorSources(activity.sourceDates.get(activity.selectedDateIndex).getYydm(),
                    activity.sourceDates.get(activity.selectedDateIndex).getKsdm(),
                    activity.sourceDates.get(activity.selectedDateIndex).getYsgh(),
                    activity.sourceDates.get(activity.selectedDateIndex).getYyrq());

            // The date adapter is notified after the number request has started, and that request
            // runs on its own. For example, three dates with selectedDateIndex 0 show three dates
            // and load the numbers for the first one.
            activity.dateAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(activity, sourceDate.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
