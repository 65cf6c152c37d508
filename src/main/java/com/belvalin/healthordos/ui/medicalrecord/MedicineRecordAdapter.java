/*
 * Supplies the rows of RecentMedicineActivity's medicine list from UseMedicinesRecord.YyjlBean
 * items. SimpleListAdapter calls convert once for each row with that row's holder and item, and
 * convert writes five item fields into the row's TextViews.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.UseMedicinesRecord;

import java.util.List;

class MedicineRecordAdapter extends SimpleListAdapter<UseMedicinesRecord.YyjlBean> {
    final RecentMedicineActivity activity;

    MedicineRecordAdapter(RecentMedicineActivity activity, Context pContext, int pItemViewResourceId, List pDatas) {
        super(pContext, pItemViewResourceId, pDatas);
        this.activity = activity;
    }

    /**
     * Text fields are copied unchanged. getYpsl goes through String.valueOf, and getYpfy is
     * formatted to two decimals in the default locale, so 3.456 shows as 3.46 and 5 shows as 5.00.
     */
    @Override
    public void convert(CommonViewHolder pViewHolder, UseMedicinesRecord.YyjlBean pData) {
        ((TextView) pViewHolder.getView(R.id.tv_yyrq)).setText(pData.getStfsj());
        ((TextView) pViewHolder.getView(R.id.tv_ypmc)).setText(pData.getYpmc());
        ((TextView) pViewHolder.getView(R.id.tv_medicine_specification)).setText(pData.getYpdw());
        ((TextView) pViewHolder.getView(R.id.tv_medicine_sl)).setText(String.valueOf(pData.getYpsl()));
        ((TextView) pViewHolder.getView(R.id.tv_ypje)).setText(String.format("%.2f", pData.getYpfy()));
    }
}
