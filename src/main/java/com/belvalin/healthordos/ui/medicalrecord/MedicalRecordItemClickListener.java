/*
 * Routes a tap on one of MedicalRecordActivity's items to the matching load method, passing the
 * logged-in user's getZjhm value. The choice depends only on the row position, and the item data
 * is not read. Position 0 loads outpatient records, 1 medicine records, 2 in-hospital records and
 * 3 inspect records. Each branch first asks SessionManager for the login entity and, when none is
 * set, opens LoginActivity instead of loading.
 */
package com.belvalin.healthordos.ui.medicalrecord;

import android.view.View;
import android.view.ViewGroup;

import com.belvalin.healthordos.adapter.recyclerview.OnItemClickListener;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.ui.login.LoginActivity;

class MedicalRecordItemClickListener implements OnItemClickListener {
    final MedicalRecordActivity activity;

    MedicalRecordItemClickListener(MedicalRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, Object itemData, int position) {
        // Positions above 3 match no case and do nothing, so an item added to the list also needs
        // a case here, in the same order.
        switch (position) {
            case 0:
                if (SessionManager.getInstance().getLoginEntity()!=null){
                    activity.loadOutpatientRecords(SessionManager.getInstance().getLoginEntity().getZjhm());
                }else {
                    activity.openActivity(LoginActivity.class);
                }
                break;
            case 1:
                if (SessionManager.getInstance().getLoginEntity()!=null){
                    activity.loadMedicineRecords(SessionManager.getInstance().getLoginEntity().getZjhm());
                }else {
                    activity.openActivity(LoginActivity.class);
                }
                break;
            case 2:
                if (SessionManager.getInstance().getLoginEntity()!=null){
                    activity.loadInHospitalRecords(SessionManager.getInstance().getLoginEntity().getZjhm());
                }else {
                    activity.openActivity(LoginActivity.class);
                }
                break;
            case 3:
                if (SessionManager.getInstance().getLoginEntity()!=null){
                    activity.loadInspectRecords(SessionManager.getInstance().getLoginEntity().getZjhm());
                }else {
                    activity.openActivity(LoginActivity.class);
                }
                break;
        }
    }
        @Override
    public boolean onItemLongClick(ViewGroup parent, View view, Object itemData, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }
}
