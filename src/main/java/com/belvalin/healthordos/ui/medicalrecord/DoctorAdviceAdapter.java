/*
 * Turns each DoctoradviceRecord.ZyyzBean into one list row. SimpleListAdapter is built with a row
 * layout and the bean list, and convert is the per-row hook. It looks up nine TextViews by id in
 * the holder and copies one bean value into each. Numeric values are turned into text with
 * String.valueOf.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.DoctoradviceRecord;

import java.util.List;

class DoctorAdviceAdapter extends SimpleListAdapter<DoctoradviceRecord.ZyyzBean> {
    final InHospitalDetailActivity activity;

    /**
     * The list reference goes straight to the superclass. The activity is stored separately from
     * the Context used for layout work.
     */
    DoctorAdviceAdapter(InHospitalDetailActivity activity, Context context, int layoutId, List<DoctoradviceRecord.ZyyzBean> dataList) {
        super(context, layoutId, dataList);
        this.activity = activity;
    }
    @Override
    public void convert(CommonViewHolder holder, DoctoradviceRecord.ZyyzBean data) {
        ((TextView) holder.getView(R.id.yzlb)).setText(data.getYzlb());
        ((TextView) holder.getView(R.id.yzxdsj)).setText(data.getYzxdsj());
        ((TextView) holder.getView(R.id.ypmc)).setText(data.getYpmc());
        ((TextView) holder.getView(R.id.ypdj)).setText(String.valueOf(data.getYpdj()));
        ((TextView) holder.getView(R.id.ypdw)).setText(data.getYpdw());
        ((TextView) holder.getView(R.id.ypsj)).setText(String.valueOf(data.getYpsl()));
        ((TextView) holder.getView(R.id.yf)).setText(data.getYf());
        ((TextView) holder.getView(R.id.yypd)).setText(data.getYypd());
        ((TextView) holder.getView(R.id.ypje)).setText(String.valueOf(data.getYpje()));
    }
}
