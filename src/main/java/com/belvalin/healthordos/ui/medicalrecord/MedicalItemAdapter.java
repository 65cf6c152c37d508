/*
 * Binds each MedicalItem to a row of a recycler adapter for MedicalRecordActivity. convert writes
 * the item's name into tv_item_name and uses the item's drawable id as the background of iv_item.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.MedicalItem;

import java.util.List;

class MedicalItemAdapter extends BaseRecyclerAdapter<MedicalItem> {
    final MedicalRecordActivity activity;

    MedicalItemAdapter(MedicalRecordActivity activity, Context context, int layoutId, List<MedicalItem> dataList) {
        super(context, layoutId, dataList);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, MedicalItem data) {
        ((TextView) holder.getView(R.id.tv_item_name)).setText(data.getName());

        ((ImageView) holder.getView(R.id.iv_item)).setBackgroundDrawable(activity.getResources().getDrawable(data.getIvId()));
    }


}
