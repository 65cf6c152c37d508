/*
 * Binds each UserPractInfo.InspectInfoJsonBean to one row for MedicalImagingInfoActivity.
 * SimpleListAdapter holds the layout id and the bean list. convert copies five string values from
 * the bean into the tv_date, tv_hospital, tv_department, tv_type and tv_position TextViews found
 * by id in the row holder. No value is formatted or converted on the way.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.UserPractInfo;

import java.util.List;

class MedicalImagingInfoAdapter extends SimpleListAdapter<UserPractInfo.InspectInfoJsonBean> {
    final MedicalImagingInfoActivity activity;

    MedicalImagingInfoAdapter(MedicalImagingInfoActivity activity, Context context, int layoutId, List<UserPractInfo.InspectInfoJsonBean> dataList) {
        super(context, layoutId, dataList);
        this.activity = activity;
    }
    @Override
    public void convert(CommonViewHolder holder, UserPractInfo.InspectInfoJsonBean data) {
        ((TextView) holder.getView(R.id.tv_date)).setText(data.getJzrq());
        ((TextView) holder.getView(R.id.tv_hospital)).setText(data.getYymc());
        ((TextView) holder.getView(R.id.tv_department)).setText(data.getKsmc());
        ((TextView) holder.getView(R.id.tv_type)).setText(data.getJclx());
        ((TextView) holder.getView(R.id.tv_position)).setText(data.getJcbw());
    }
}
