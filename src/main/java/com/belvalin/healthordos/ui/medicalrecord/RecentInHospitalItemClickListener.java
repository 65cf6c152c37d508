/*
 * Opens the doctor advice for a tapped in-hospital entry. With a logged-in user, it passes their
 * getZjhm value and the getJzlsh of recordList at the tapped position to loadDoctorAdvice;
 * otherwise it opens LoginActivity. The position indexes recordList directly, so the list must
 * match the ListView's row order.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.view.View;
import android.widget.AdapterView;

import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.ui.login.LoginActivity;

class RecentInHospitalItemClickListener implements AdapterView.OnItemClickListener {
    final RecentInHospitalActivity activity;

    RecentInHospitalItemClickListener(RecentInHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (SessionManager.getInstance().getLoginEntity()!=null){
            activity.loadDoctorAdvice(SessionManager.getInstance().getLoginEntity().getZjhm(),activity.recordList.get(position).getJzlsh());
        }else {
            activity.openActivity(LoginActivity.class);
        }
    }
}
