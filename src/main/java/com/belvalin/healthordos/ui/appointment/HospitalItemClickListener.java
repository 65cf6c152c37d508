/*
 * Opens DepartmentActivity for the tapped hospital, passing the Serializable entry under the
 * "hospital" key. Long presses return false and are left unhandled.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.healthordos.adapter.recyclerview.OnItemClickListener;


class HospitalItemClickListener implements OnItemClickListener {
    final HospitalListActivity activity;

    HospitalItemClickListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        // The row comes from activity.hospitals by position, not from the item argument.
        Bundle bundle = new Bundle();
        // The position must lie within hospitals, because List.get throws
        // IndexOutOfBoundsException otherwise.
        bundle.putSerializable("hospital", activity.hospitals.get(position));
        activity.openActivityWithBundle(DepartmentActivity.class, bundle);
    }

    @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
        return false;
    }
}
