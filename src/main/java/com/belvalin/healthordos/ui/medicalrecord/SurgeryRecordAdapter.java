/*
 * Supplies the rows of RecentSurgeryActivity's surgery list from UserPractInfo.SurgeryInfoJsonBean
 * items. SimpleListAdapter calls convert once for each row, and convert writes five item fields
 * into that row's TextViews.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.UserPractInfo;

import java.util.List;

class SurgeryRecordAdapter extends SimpleListAdapter<UserPractInfo.SurgeryInfoJsonBean> {
    final RecentSurgeryActivity activity;

    SurgeryRecordAdapter(RecentSurgeryActivity activity, Context pContext, int pItemViewResourceId, List pDatas) {
        super(pContext, pItemViewResourceId, pDatas);
        this.activity = activity;
    }

    /**
     * All five values are passed straight to setText with no formatting or conversion, so a null
     * value leaves its TextView empty.
     */
    @Override
    public void convert(CommonViewHolder pViewHolder, UserPractInfo.SurgeryInfoJsonBean pData) {
        ((TextView) pViewHolder.getView(R.id.tv_surgery_date)).setText(pData.getJzrq());
        ((TextView) pViewHolder.getView(R.id.tv_surgery_position)).setText(pData.getSsbw());
        ((TextView) pViewHolder.getView(R.id.tv_surgery_operation_name)).setText(pData.getSsczmc());
        ((TextView) pViewHolder.getView(R.id.tv_hospital)).setText(pData.getYymc());
        ((TextView) pViewHolder.getView(R.id.tv_ksmc)).setText(pData.getKsmc());
    }
}
