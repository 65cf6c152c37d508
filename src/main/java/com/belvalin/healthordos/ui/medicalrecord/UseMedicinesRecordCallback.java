/*
 * Receives the medicine record reply for MedicalRecordActivity. onResponse casts the parsed object
 * and passes it to handleUseMedicinesRecord. When the status flag is exactly success, it bundles
 * the record and opens RecentMedicineActivity. Any other flag, or a failed request, ends in a
 * short toast, and the progress dialog is always closed first.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.os.Bundle;

import com.belvalin.healthordos.entity.UseMedicinesRecord;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class UseMedicinesRecordCallback extends BaseCallback<UseMedicinesRecord> {
    final MedicalRecordActivity activity;

    UseMedicinesRecordCallback(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleUseMedicinesRecord((UseMedicinesRecord) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        e.printStackTrace();
        activity.showShortToast("加载失败");
    }

    public void handleUseMedicinesRecord(UseMedicinesRecord record) {
        activity.dismissProgressDialog();
        if (record!=null&&record.getStatusFlag().equals("success")){
            Bundle bundle = new Bundle();
            // The extra key starts with a lower-case letter, unlike the keys used by the other
            // record callbacks, so the receiving screen must read exactly this spelling.
            bundle.putSerializable("useMedicinesRecord",record);
            activity.openActivityWithBundle(RecentMedicineActivity.class,bundle);
        }else if (record!=null){
            activity.showShortToast(record.getStatusMessage());
        }
    }
}
