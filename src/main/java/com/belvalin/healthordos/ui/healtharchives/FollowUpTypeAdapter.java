/*
 * Fills each row of the follow-up type list from sflx_item: SimpleListAdapter calls convert for
 * each item, and the row's sflx text view receives that type name.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.content.Context;
import android.widget.TextView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;

import java.util.List;

class FollowUpTypeAdapter extends SimpleListAdapter<String> {
    final FollowUpFragment fragment;

    FollowUpTypeAdapter(final FollowUpFragment fragment, Context context, int resId, List<String> datas) {
        super(context, resId, datas);
        this.fragment = fragment;
    }

    @Override
    public void convert(CommonViewHolder viewHolder, String item) {

        TextView sflxmc = viewHolder.getView(R.id.sflx);
        sflxmc.setText(item);
    }
}
