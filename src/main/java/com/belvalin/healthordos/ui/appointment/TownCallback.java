/*
 * Loads the districts for HospitalListActivity and then starts the first hospital load. On success
 * it rebuilds downtowns with a leading 全部区县 entry, refreshes both district adapters and requests
 * hospitals with an empty district code for the current selectedIndex.
 */
package com.belvalin.healthordos.ui.appointment;

import android.widget.Toast;

import com.belvalin.healthordos.entity.Town;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.util.LogUtil;

import okhttp3.Call;

class TownCallback extends BaseCallback<Town> {
    final HospitalListActivity activity;

    TownCallback(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleTowns((Town) response);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "加载失败！", Toast.LENGTH_SHORT).show();
        e.printStackTrace();
    }

    public void handleTowns(Town town) {
        activity.dismissProgressDialog();
        // The size is read before the status check, so the reply must carry a non-null district
        // list even when it failed.
        LogUtil.logWithTag("response", "" + town.getDowntowns().size());
        if (town.getStatusFlag().equalsIgnoreCase("SUCCESS")) {
            activity.downtowns.clear();
            // The leading entry has only a name set, so server district i sits at position i + 1;
            // for example, the first server district is at index 1.
            Town.DowntownsBean total = new Town.DowntownsBean();
            total.setName("全部区县");
            activity.downtowns.add(total);
            activity.downtowns.addAll(town.getDowntowns());
            activity.downtownAdapter.notifyDataSetChanged();
            activity.gridAdapter.notifyDataSetChanged();
            activity.loadHospitals(activity.selectedIndex, "");
        } else {
            Toast.makeText(activity, town.getStatusMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
