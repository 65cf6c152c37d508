/*
 * Receives the inspect record reply for MedicalRecordActivity. onResponse casts the parsed object
 * and passes it to handleInspectRecord. A status flag of exactly success bundles the record under
 * InspectRecordRecord and opens LabReportActivity. Any other flag shows the server's status
 * message, and a failed request shows a fixed short toast.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;

import com.belvalin.healthordos.entity.InspectRecordRecord;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class InspectRecordCallback extends BaseCallback<InspectRecordRecord> {
    final MedicalRecordActivity activity;

    InspectRecordCallback(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleInspectRecord((InspectRecordRecord) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        e.printStackTrace();
        activity.showShortToast("加载失败");
    }

    public void handleInspectRecord(InspectRecordRecord record) {
        // Closing the dialog before branching means it is dismissed even when the record is null
        // and nothing else happens.
        activity.dismissProgressDialog();
        if (record!=null&&record.getStatusFlag().equals("success")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("InspectRecordRecord", record);
            activity.openActivityWithBundle(LabReportActivity.class,bundle);
        }else if (record!=null){
            activity.showShortToast(record.getStatusMessage());
        }
    }
}
