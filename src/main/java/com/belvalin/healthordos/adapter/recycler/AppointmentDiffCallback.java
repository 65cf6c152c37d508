/*
 * Tells DiffUtil how an old and a new appointment list relate, so a RecyclerView updates only the
 * rows that moved, appeared, vanished or changed; DiffUtil pairs rows by id first and asks about
 * contents only for matched pairs.
 */
package com.belvalin.healthordos.adapter.recycler;

import android.support.v7.util.DiffUtil;
import android.text.TextUtils;

import com.belvalin.healthordos.entity.Appointment;

import java.util.List;

/**
 * 比较新旧预约单列表：以 id 判断是否同一项，以列表中显示的字段判断内容是否相同。
 */
public class AppointmentDiffCallback extends DiffUtil.Callback {

    private final List<Appointment.AppointmentsBean> newList;
    private final List<Appointment.AppointmentsBean> oldList;

    /**
     * Argument order is new list, then old list; passing them swapped makes the diff report
     * insertions as removals and removals as insertions.
     */
    public AppointmentDiffCallback(List<Appointment.AppointmentsBean> newList, List<Appointment.AppointmentsBean> oldList) {
        this.newList = newList;
        this.oldList = oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // TextUtils.equals counts two null ids as equal, so rows that both lack an id are paired
        // as the same item.
        return TextUtils.equals(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Appointment.AppointmentsBean oldItem = oldList.get(oldItemPosition);
        Appointment.AppointmentsBean newItem = newList.get(newItemPosition);
        // id is left out because it already matched; if only ghdzt differs, the row is rebound in
        // place instead of being removed and reinserted.
        return TextUtils.equals(oldItem.getYymc(), newItem.getYymc())
                && TextUtils.equals(oldItem.getKsmc(), newItem.getKsmc())
                && TextUtils.equals(oldItem.getYsxm(), newItem.getYsxm())
                && TextUtils.equals(oldItem.getYyrq(), newItem.getYyrq())
                && TextUtils.equals(oldItem.getSfly(), newItem.getSfly())
                && TextUtils.equals(oldItem.getGhdzt(), newItem.getGhdzt());
    }
}
