/*
 * When a date is tapped, loads the doctor's slots for it and marks it selected. The request takes
 * yydm, ksdm, ysgh and yyrq all from the tapped entry of sourceDates.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;
import android.view.ViewGroup;

import com.belvalin.healthordos.adapter.recyclerview.OnItemClickListener;

class OrderSourceItemClickListener implements OnItemClickListener {
    final OrderNumActivity activity;

    OrderSourceItemClickListener(OrderNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        activity.loadDoctorSources(activity.sourceDates.get(position).getYydm(),
                activity.sourceDates.get(position).getKsdm(),
                activity.sourceDates.get(position).getYsgh(),
                activity.sourceDates.get(position).getYyrq());
        activity.dateAdapter.notifyDataSetChanged();
        // OrderDateAdapter reads this index when it binds rows, so it decides which date row is
        // highlighted.
        activity.selectedDateIndex = position;
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }
}
