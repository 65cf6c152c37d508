/*
 * Receives the outpatient record reply for MedicalRecordActivity. onResponse casts the parsed
 * object and passes it to handleOutpatientRecord. When the status flag is exactly success, it
 * bundles the record under OutpatientRecord and opens RecentTreatmentActivity. Any other flag
 * shows the server's message, and a failed request shows a fixed short toast.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;

import com.belvalin.healthordos.entity.OutpatientRecord;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class OutpatientRecordCallback extends BaseCallback<OutpatientRecord> {
    final MedicalRecordActivity activity;

    OutpatientRecordCallback(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleOutpatientRecord((OutpatientRecord) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        e.printStackTrace();
        activity.showShortToast("加载失败");
    }

    public void handleOutpatientRecord(OutpatientRecord record){
        activity.dismissProgressDialog();
        if (record!=null&&record.getStatusFlag().equals("success")){
            Bundle bundle = new Bundle();
            bundle.putSerializable("OutpatientRecord", record);
            activity.openActivityWithBundle(RecentTreatmentActivity.class,bundle);
        }else if (record!=null){
            // This callback shows the server message as a long toast, where the other record
            // callbacks use a short one.
            activity.showLongToast(record.getStatusMessage());
        }
    }
}
