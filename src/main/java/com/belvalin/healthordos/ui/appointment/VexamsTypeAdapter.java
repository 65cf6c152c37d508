/*
 * List adapter over strings for VexamsActivity. Its convert sets nothing, so rows keep whatever
 * their layout shows when inflated. The constructor takes a raw List.
 */
package com.belvalin.healthordos.ui.appointment;

import android.content.Context;

import com.belvalin.healthordos.adapter.CommonViewHolder;
import com.belvalin.healthordos.adapter.list.SimpleListAdapter;

import java.util.List;

class VexamsTypeAdapter extends SimpleListAdapter<String> {
    final VexamsActivity activity;

    VexamsTypeAdapter(VexamsActivity activity, Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
        this.activity = activity;
    }

    @Override
    public void convert(CommonViewHolder vh, String data) {

    }

}
