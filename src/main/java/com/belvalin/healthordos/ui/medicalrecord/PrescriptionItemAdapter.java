/*
 * Supplies the rows of RecentTreatmentDetailActivity's prescription list from
 * PrescriptionRecord.MzcfBean items. SimpleListAdapter calls convert once for each row, and
 * convert writes five item fields into that row's TextViews.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.PrescriptionRecord;

import java.util.List;

class PrescriptionItemAdapter extends SimpleListAdapter<PrescriptionRecord.MzcfBean> {
    final RecentTreatmentDetailActivity activity;

    PrescriptionItemAdapter(RecentTreatmentDetailActivity activity, Context pContext, int pItemViewResourceId, List pDatas) {
        super(pContext, pItemViewResourceId, pDatas);
        this.activity = activity;
    }

    /**
     * getYpdj is shown with three decimals and getYpfy with two, both in the default locale, so
     * 1.2345 becomes 1.235 and 8 becomes 8.00. getYpsl goes through String.valueOf.
     */
    @Override
    public void convert(CommonViewHolder pViewHolder, PrescriptionRecord.MzcfBean pData) {
        ((TextView) pViewHolder.getView(R.id.ypmc)).setText(pData.getYpmc());
        ((TextView) pViewHolder.getView(R.id.dj)).setText(String.format("%.3f", pData.getYpdj()));
        ((TextView) pViewHolder.getView(R.id.sl)).setText(String.valueOf(pData.getYpsl()));
        ((TextView) pViewHolder.getView(R.id.dw)).setText(pData.getYpdw());
        ((TextView) pViewHolder.getView(R.id.fy)).setText(String.format("%.2f", pData.getYpfy()));
    }
}
