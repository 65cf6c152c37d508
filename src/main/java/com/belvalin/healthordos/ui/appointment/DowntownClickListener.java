/*
 * Handles a tap on a district in HospitalListActivity. It refreshes both district adapters, stores
 * the tapped position as selectedIndex and reloads hospitals for that district's code. Long
 * presses are not consumed.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;
import android.view.ViewGroup;

import com.belvalin.healthordos.adapter.recyclerview.OnItemClickListener;

class DowntownClickListener implements OnItemClickListener {
    final HospitalListActivity activity;

    DowntownClickListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        activity.downtownAdapter.notifyDataSetChanged();
        activity.gridAdapter.notifyDataSetChanged();
        activity.selectedIndex = position;
        // downtowns shares positions with the adapters, so the position picks the same entry that
        // was tapped.
        activity.loadHospitals(activity.selectedIndex, String.valueOf(activity.downtowns.get(position).getCode()));
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }
}
