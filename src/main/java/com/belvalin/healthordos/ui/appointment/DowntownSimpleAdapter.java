/*
 * Binds district names for HospitalListActivity, colouring the entry at selectedIndex with
 * agreement_color and the others black; unlike DowntownAdapter it draws no underline. It reads the
 * same selectedIndex, so both adapters show the same selection after a refresh.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.Town;

import java.util.List;

class DowntownSimpleAdapter extends BaseRecyclerAdapter<Town.DowntownsBean> {
    final HospitalListActivity activity;

    DowntownSimpleAdapter(HospitalListActivity activity, Context context, int layoutId, List<Town.DowntownsBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder vh, Town.DowntownsBean data) {
        TextView qx = vh.getView(R.id.qx);
        qx.setText(data.getName());
        // Both colours are set on every bind, so a recycled row cannot keep an old highlight.
        int position = vh.getPosition();
        if (activity.selectedIndex == position) {
            qx.setTextColor(activity.getResources().getColor(R.color.agreement_color));
        } else {
            qx.setTextColor(activity.getResources().getColor(R.color.black));
        }
    }
}
