/*
 * Opens DoctorActivity for a tapped department, passing the Serializable entry under the "depart"
 * key.
 */
package com.belvalin.healthordos.ui.appointment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class DepartmentItemClickListener implements AdapterView.OnItemClickListener {
    final DepartmentActivity activity;

    DepartmentItemClickListener(DepartmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position indexes activity.departments directly, so that list must line up with the
        // adapter's rows.
        bundle.putSerializable("depart", activity.departments.get(position));
        activity.openActivityWithBundle(DoctorActivity.class, bundle);
    }
}
