package com.belvalin.healthordos.ui.healtharchives;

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
        showEntity((HealthAchiveEntity) response);
    }

    @Override public void onError(Call call, Exception e) {
        Toast.makeText(activity, "档案信息获取失败！", Toast.LENGTH_SHORT).show();
    }

    public void showEntity(HealthAchiveEntity entity) {
        if (entity.getStatusFlag().equals("success")) {
            activity.indexFragment.showArchive(entity);
            activity.infoFragment.showArchive(entity);
            activity.featuresFragment.showArchive(entity);
        }
    }
}
