/*
 * Receives the in-hospital record reply for MedicalRecordActivity. onResponse casts the parsed
 * object and hands it to handleInHospitalRecord. A status flag of exactly success bundles the
 * record under InHospitalRecord and opens RecentInHospitalActivity. Any other flag shows the
 * status message as a short toast.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;

import com.belvalin.healthordos.entity.InHospitalRecord;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class InHospitalRecordCallback extends BaseCallback<InHospitalRecord> {
    final MedicalRecordActivity activity;

    InHospitalRecordCallback(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleInHospitalRecord((InHospitalRecord) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        e.printStackTrace();
        activity.showShortToast("加载失败");
    }

    public void handleInHospitalRecord(InHospitalRecord record) {
        // The dialog is closed first so it goes away on every branch, including a null record,
        // which shows nothing more.
        activity.dismissProgressDialog();
        if (record!=null&&record.getStatusFlag().equals("success")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("InHospitalRecord",record);
            activity.openActivityWithBundle(RecentInHospitalActivity.class,bundle);
        }else if (record!=null){
            activity.showShortToast(record.getStatusMessage());
        }
    }
}
