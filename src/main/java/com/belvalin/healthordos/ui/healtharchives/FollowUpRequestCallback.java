/*
 * Receives the follow-up request result for one tapped type and keeps the fragment and the row
 * position. Both outcomes dismiss the progress dialog first. An error shows a load-failure toast;
 * handleRecord opens FollowUpDetailActivity on status success and toasts the server message on
 * status fail.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belvalin.healthordos.entity.FollowUpRecord;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class FollowUpRequestCallback extends BaseCallback<FollowUpRecord> {
    final FollowUpFragment fragment;
    final int position;

    FollowUpRequestCallback(FollowUpFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResponse(Object object) {
        handleRecord((FollowUpRecord) object);
    }


    @Override
    public void onError(Call call, Exception e) {
        fragment.dismissProgressDialog();
        Toast.makeText(fragment.getActivity(), "加载失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    /**
     * 获取随访记录信息
     */
    public void handleRecord(FollowUpRecord record) {

        fragment.dismissProgressDialog();
        // With a null record or any other status, the dialog is dismissed and nothing else is
        // shown.
        if (record != null && record.getStatusFlag().equals("success")) {
            Intent intent = new Intent(fragment.getActivity(), FollowUpDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("followUp", record);
            // The stored position picks the same type name as the tapped row, and the detail
            // screen reads it under the key sflxmc.
            bundle.putString("sflxmc", fragment.typeNames.get(position));
            intent.putExtras(bundle);
            fragment.startActivity(intent);

        } else if (record != null && record.getStatusFlag().equals("fail")) {
            Toast.makeText(fragment.getActivity(), record.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }

    }
}
