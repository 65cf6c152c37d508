/*
 * Binds each InspectRecordRecord.JyjcBean to one row for LabReportActivity. In convert, four
 * string values go into the tv_check_rq, tv_check_jg, tv_check_xm and tv_check_ys TextViews. The
 * getJyje value is turned into text with String.valueOf before it goes into tv_fy. The activity is
 * kept beside the Context the superclass uses with the row layout.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.InspectRecordRecord;

import java.util.List;

class LabReportAdapter extends SimpleListAdapter<InspectRecordRecord.JyjcBean> {
    final LabReportActivity activity;

    LabReportAdapter(LabReportActivity activity, Context context, int layoutId, List<InspectRecordRecord.JyjcBean> dataList) {
        super(context, layoutId, dataList);
        this.activity = activity;
    }
    @Override
    public void convert(CommonViewHolder holder, InspectRecordRecord.JyjcBean data) {
        ((TextView) holder.getView(R.id.tv_check_rq)).setText(data.getBgrq());
        ((TextView) holder.getView(R.id.tv_check_jg)).setText(data.getYljgmc());
        ((TextView) holder.getView(R.id.tv_check_xm)).setText(data.getBgdlb());
        ((TextView) holder.getView(R.id.tv_check_ys)).setText(data.getBgrxm());
        ((TextView) holder.getView(R.id.tv_fy)).setText(String.valueOf(data.getJyje()));
    }
}
