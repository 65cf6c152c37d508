/*
 * Fills each news row from a ZxxxBean: title from getZtmc, description from getXxnrabs and picture
 * from getImgurl, shown in a Fresco SimpleDraweeView. It is built over the activity's news list,
 * so the rows show what NewsResultCallback adds before it calls notifyDataSetChanged.
 */
package com.belvalin.healthordos.ui.healtheducation;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.HealthNewsInfoZxxxsEntity;

import java.util.List;

class NewsAdapter extends SimpleListAdapter<HealthNewsInfoZxxxsEntity.ZxxxBean> {
    final HealthEducationActivity activity;

    NewsAdapter(HealthEducationActivity activity, Context context, int layoutResId,
            List<HealthNewsInfoZxxxsEntity.ZxxxBean> mDatas) {
        super(context, layoutResId, mDatas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder holder, HealthNewsInfoZxxxsEntity.ZxxxBean bean) {
        TextView titleView = holder.getView(R.id.tv_item_title);
        titleView.setText(bean.getZtmc());

        TextView descView = holder.getView(R.id.tv_item_desc);
        descView.setText(bean.getXxnrabs());

        SimpleDraweeView simpleDraweeView = holder.getView(R.id.sdv_image);
        // The drawee view loads the parsed URI itself, so convert does no network work.
        simpleDraweeView.setImageURI(Uri.parse(bean.getImgurl()));
    }
}
