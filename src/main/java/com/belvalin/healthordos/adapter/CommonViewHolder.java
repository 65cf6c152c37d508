/*
 * Holds one inflated row and finds its child views by id; both list adapters below create one per
 * row and pass it to convert.
 */
package com.belvalin.healthordos.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项的 ViewHolder，ListView 和 RecyclerView 的适配器共用
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    /** 按 id 查找列表项中的 View */
    public <V extends View> V getView(int viewId) {
        return (V) itemView.findViewById(viewId);
    }
}
