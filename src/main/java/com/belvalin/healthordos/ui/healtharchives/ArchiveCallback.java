/*
 * Takes the result of the archive request and passes a successful HealthAchiveEntity to the
 * activity's index, info and features fragments. If the index fragment has no view yet, the entity
 * goes into the fragments' arguments instead of being shown directly. A failed request only shows
 * a toast.
 */
package com.belvalin.healthordos.ui.healtharchives;

import android.os.Bundle;
import android.widget.Toast;

import com.belvalin.healthordos.entity.HealthAchiveEntity;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class ArchiveCallback extends BaseCallback<HealthAchiveEntity> {

    final HealthArchivesActivity activity;

    ArchiveCallback(HealthArchivesActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object response) {
        // The cast requires the response to be a HealthAchiveEntity; any other type throws
        // ClassCastException.
        showEntity((HealthAchiveEntity) response);
    }

    @Override public void onError(Call call, Exception e) {
        Toast.makeText(activity, "档案信息获取失败！", Toast.LENGTH_SHORT).show();
    }

    public void showEntity(HealthAchiveEntity entity) {
        // Any status flag other than "success" is ignored, so the fragments keep whatever they
        // already show.
        if (entity.getStatusFlag().equals("success")) {
            // 档案页还没建好视图时，交给各页 onCreateView 从参数 "healthAchiveEntity" 里显示
            if (activity.indexFragment.getView() == null) {
                Bundle args = new Bundle();
                // The same Bundle instance goes to all three fragments, and only the index
                // fragment's view is checked. Info and features take this path whenever index
                // does, whatever the state of their own views.
                args.putSerializable("healthAchiveEntity", entity);
                activity.indexFragment.setArguments(args);
                activity.infoFragment.setArguments(args);
                activity.featuresFragment.setArguments(args);
                // Returning here skips the direct showEntity calls, which would otherwise run
                // before the views exist.
                return;
            }
            activity.indexFragment.showEntity(entity);
            activity.infoFragment.showEntity(entity);
            activity.featuresFragment.showEntity(entity);
        }
    }
}
