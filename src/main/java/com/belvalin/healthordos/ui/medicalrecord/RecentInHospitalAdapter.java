/*
 * Binds each InHospitalRecord.ZyjlBean to one row for RecentInHospitalActivity. convert copies
 * five string values into the row's TextViews by id. getRysj goes to tv_start_date, getCysj to
 * tv_end_date, and getYljgmc, getJzksmc and getRyzd fill the hospital, department and tv_zyzd
 * views. Nothing is formatted.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.InHospitalRecord;

import java.util.List;

class RecentInHospitalAdapter extends SimpleListAdapter<InHospitalRecord.ZyjlBean> {
    final RecentInHospitalActivity activity;

    RecentInHospitalAdapter(RecentInHospitalActivity activity, Context context, int layoutId, List<InHospitalRecord.ZyjlBean> dataList) {
        super(context, layoutId, dataList);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, InHospitalRecord.ZyjlBean data) {
        ((TextView)holder.getView(R.id.tv_start_date)).setText(data.getRysj());
        ((TextView)holder.getView(R.id.tv_hospital)).setText(data.getYljgmc());
        ((TextView)holder.getView(R.id.tv_department)).setText(data.getJzksmc());
        ((TextView)holder.getView(R.id.tv_end_date)).setText(data.getCysj());
        ((TextView)holder.getView(R.id.tv_zyzd)).setText(data.getRyzd());
    }
}
