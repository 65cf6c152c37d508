/*
 * Supplies the rows of RecentTreatmentActivity's outpatient list from OutpatientRecord.MzjlBean
 * items. SimpleListAdapter calls convert once for each row, and convert fills seven TextViews of
 * the item layout from that item.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.OutpatientRecord;

import java.util.List;

class TreatmentRecordAdapter extends SimpleListAdapter<OutpatientRecord.MzjlBean> {
    final RecentTreatmentActivity activity;

    TreatmentRecordAdapter(RecentTreatmentActivity activity, Context pContext, int pItemViewResourceId, List pDatas) {
        super(pContext, pItemViewResourceId, pDatas);
        this.activity = activity;
    }

    /**
     * Six text fields are copied unchanged. Only getJzcfje is formatted, to two decimals in the
     * default locale, so 120 shows as 120.00 and 45.678 shows as 45.68.
     */
    @Override
    public void convert(CommonViewHolder pViewHolder, OutpatientRecord.MzjlBean pData) {
        ((TextView) pViewHolder.getView(R.id.tv_date)).setText(pData.getJzrq());
        ((TextView) pViewHolder.getView(R.id.tv_jzqy)).setText(pData.getJzqymc());
        ((TextView) pViewHolder.getView(R.id.tv_jzyy)).setText(pData.getJzyymc());
        ((TextView) pViewHolder.getView(R.id.tv_jzks)).setText(pData.getJzksmc());
        ((TextView) pViewHolder.getView(R.id.tv_ysmc)).setText(pData.getZzysxm());
        ((TextView) pViewHolder.getView(R.id.tv_jzmc)).setText(pData.getJzzdsm());
        ((TextView) pViewHolder.getView(R.id.tv_jzje)).setText(String.format("%.2f", pData.getJzcfje()));
    }
}
