/*
 * getCount and getItem read straight from the shared list, and getView turns a position into a
 * newly inflated row that the subclass's convert fills with that position's item.
 */
package com.belvalin.healthordos.adapter.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belvalin.healthordos.adapter.CommonViewHolder;

import java.util.List;

/**
 * ListView 通用适配器：每行加载 layoutId 布局，由子类的 convert 填充数据。
 * 持有调用方传入的 List 本身，调用方修改列表后调用 notifyDataSetChanged 即可。
 */
public abstract class SimpleListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected int layoutId;
    protected List<T> data;

    public SimpleListAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions and shift whenever items are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row from layoutId, so convert always sees the layout in its
        // default state and never has to reset values left by an earlier item.
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convert(new CommonViewHolder(view), getItem(position));
        return view;
    }

    public abstract void convert(CommonViewHolder holder, T item);
}
