/*
 * Handles a tap on a district in the popup. It refreshes both district adapters, stores
 * selectedIndex, scrolls the other district list to it, closes the popup and reloads hospitals for
 * that district's code.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;
import android.view.ViewGroup;

import com.belvalin.healthordos.adapter.recyclerview.OnItemClickListener;

class TownItemClickListener implements OnItemClickListener {
    final HospitalListActivity activity;

    TownItemClickListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        activity.downtownAdapter.notifyDataSetChanged();
        activity.gridAdapter.notifyDataSetChanged();
        activity.selectedIndex = position;
        // Scrolling districtLayoutManager to the chosen index with an offset of 40 brings the same
        // district into view in that list, so both views stay in step.
        activity.districtLayoutManager.scrollToPositionWithOffset(activity.selectedIndex, 40);
        activity.districtPopup.dismiss();
        activity.loadHospitals(activity.selectedIndex, String.valueOf(activity.downtowns.get(position).getCode()));
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }
}
