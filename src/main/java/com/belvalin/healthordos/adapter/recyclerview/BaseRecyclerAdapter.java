/*
 * Each holder is inflated from layoutId once and gets its click listeners when it is created, and
 * convert fills it on every bind. Counting, binding and click lookup all read the same data field,
 * so that list and the adapter's notifications must stay in step.
 */
package com.belvalin.healthordos.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.healthordos.adapter.CommonViewHolder;

import java.util.List;

/**
 * RecyclerView 通用适配器：每项加载 layoutId 布局，由子类的 convert 填充数据。
 * 持有调用方传入的 List 本身；列表项的点击交给 OnItemClickListener。
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected Context context;
    protected int layoutId;
    protected List<T> data;
    /**
     * Read at click time, so it can be set after rows exist; while it is null, taps do nothing and
     * long presses are not consumed.
     */
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        final CommonViewHolder holder = new CommonViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than captured at creation, because a recycled holder
                // shows different items; NO_POSITION is returned while the row is being removed or
                // a full refresh awaits layout.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(parent, v, data.get(position), position);
                }
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    return onItemClickListener.onItemLongClick(parent, v, data.get(position), position);
                }
                // Returning false leaves the long press unconsumed, so Android still delivers the
                // ordinary click when the finger lifts.
                return false;
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract void convert(CommonViewHolder holder, T item);

    /**
     * Returns the adapter's own list, not a copy, so edits made through it show up once the caller
     * notifies the adapter.
     */
    public List<T> getData() {
        return data;
    }

    /** 替换数据列表，不刷新界面（由调用方通知变化） */
    public void setData(List<T> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
