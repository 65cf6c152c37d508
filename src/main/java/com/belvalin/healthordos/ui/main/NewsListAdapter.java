/*
 * Fills one row of the full news list with a bean's title, summary text and image, which is loaded
 * from its image URL through Fresco.
 */
package com.belvalin.healthordos.ui.main;

import android.content.Context;
import android.net.Uri;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;
import com.belvalin.healthordos.entity.InfomInfoZxxxsEntity;

import java.util.List;

class NewsListAdapter extends SimpleListAdapter<InfomInfoZxxxsEntity.ZxxxBean> {

    NewsListActivity activity;

    NewsListAdapter(NewsListActivity activity, Context context, int layoutResId, List<InfomInfoZxxxsEntity.ZxxxBean> items) {
        super(context, layoutResId, items);
        this.activity = activity;
    }

    /**
     * Called per row with a reusable holder, so all three views are set every time and a recycled
     * row keeps nothing stale.
     */
    @Override
    public void convert(CommonViewHolder holder, InfomInfoZxxxsEntity.ZxxxBean bean) {
        ((TextView)holder.getView(R.id.tv_item_title)).setText(bean.getZtmc());
        ((TextView)holder.getView(R.id.tv_item_desc)).setText(bean.getXxnrabs());
        ((SimpleDraweeView)holder.getView(R.id.sdv_image)).setImageURI(Uri.parse(bean.getImgurl()));
    }
}
