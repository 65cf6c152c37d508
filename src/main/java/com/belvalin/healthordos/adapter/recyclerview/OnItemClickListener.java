/*
 * Callback pair that BaseRecyclerAdapter calls for taps and long presses; item arrives as Object,
 * so a receiver casts it to the adapter's element type.
 */
package com.belvalin.healthordos.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView 列表项点击监听；parent 为 RecyclerView，view 为列表项，position 为适配器位置
 */
public interface OnItemClickListener {

    void onItemClick(ViewGroup parent, View view, Object item, int position);

    boolean onItemLongClick(ViewGroup parent, View view, Object item, int position);
}
