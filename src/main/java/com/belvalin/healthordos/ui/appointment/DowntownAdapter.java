/*
 * Binds district entries for HospitalListActivity, highlighting the one at the activity's
 * selectedIndex with text and underline colour. DowntownSimpleAdapter reads the same
 * selectedIndex, and the click listeners change it and then refresh both adapters.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.recyclerview.BaseRecyclerAdapter;
import com.belvalin.healthordos.entity.Town;

import java.util.List;

class DowntownAdapter extends BaseRecyclerAdapter<Town.DowntownsBean> {
    final HospitalListActivity activity;

    DowntownAdapter(HospitalListActivity activity, Context context, int layoutId, List<Town.DowntownsBean> datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder vh, Town.DowntownsBean data) {
        TextView qx = vh.getView(R.id.qx);
        View line = vh.getView(R.id.move_line);
        qx.setText(data.getName());
        // The row's adapter position is compared with selectedIndex, so index 0 is the leading
        // all-districts entry added by TownCallback.
        int position = vh.getPosition();
        if (activity.selectedIndex == position) {
            qx.setTextColor(activity.getResources().getColor(R.color.agreement_color));
            line.setBackgroundColor(activity.getResources().getColor(R.color.agreement_color));
        } else {
            qx.setTextColor(activity.getResources().getColor(R.color.black));
            // Unselected rows get black text and R.color.touming for the line, which undoes a
            // highlight left on a recycled row.
            line.setBackgroundColor(activity.getResources().getColor(R.color.touming));
        }
    }

}
