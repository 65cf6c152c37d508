/*
 * Handles the reply to a doctor-advice request started from RecentInHospitalActivity. onResponse
 * casts the parsed result and passes it to handleDoctorAdviceRecord, which closes the progress
 * dialog. When the status flag is exactly success, it opens InHospitalDetailActivity with the
 * record bundled under the key DoctoradviceRecord; otherwise it shows the status message as a
 * short toast.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;

import com.belvalin.healthordos.entity.DoctoradviceRecord;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class DoctorAdviceRecordCallback extends BaseCallback<DoctoradviceRecord> {
    final RecentInHospitalActivity activity;

    DoctorAdviceRecordCallback(RecentInHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleDoctorAdviceRecord((DoctoradviceRecord) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        e.printStackTrace();
    }

    public void handleDoctorAdviceRecord(DoctoradviceRecord record) {
        activity.dismissProgressDialog();
        if (record!=null&&record.getStatusFlag().equals("success")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("DoctoradviceRecord", record);
            activity.openActivityWithBundle(InHospitalDetailActivity.class, bundle);
        }else if (record!=null){
            activity.showShortToast(record.getStatusMessage());
        }
    }
}
