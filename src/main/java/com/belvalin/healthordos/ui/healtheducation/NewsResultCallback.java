/*
 * Handles the news SOAP response for HealthEducationActivity. On success it replaces or extends
 * the shared news list, depending on refreshing. On error during load-more it rolls back the page
 * counter. onAfter clears whichever swipe indicator is active.
 */
package com.belvalin.healthordos.ui.healtheducation;

import com.belvalin.healthordos.entity.HealthNewsInfoZxxxsEntity;
import com.belvalin.healthordos.http.BaseCallback;

import java.util.List;

import okhttp3.Call;

class NewsResultCallback extends BaseCallback<HealthNewsInfoZxxxsEntity> {
    final HealthEducationActivity activity;

    NewsResultCallback(HealthEducationActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object response) {
        handleNews((HealthNewsInfoZxxxsEntity) response);
    }

    @Override public void onError(Call call, Exception e) {
        // 加载更多失败时退回页码，下次仍加载这一页
        if (!activity.refreshing) {
            activity.page--;
        }
        activity.showShortToast("加载失败");
    }

    public void handleNews(HealthNewsInfoZxxxsEntity entity) {
        if (entity != null && entity.getStatusFlag().equals("success")) {
            List<HealthNewsInfoZxxxsEntity.ZxxxBean> zxxxBeans = entity.getZxxx();
            // A null or empty page leaves the list unchanged, even during a refresh, so the old
            // items stay visible when the server returns nothing.
            if (zxxxBeans != null && zxxxBeans.size() > 0) {
                if (activity.refreshing) {
                    activity.news.clear();
                }

                activity.news.addAll(zxxxBeans);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override public void onAfter() {
        super.onAfter();

        // Both indicators are checked because the same callback serves refresh and load-more.
        if (activity.swipeToLoadLayout.isRefreshing()) {
            activity.swipeToLoadLayout.setRefreshing(false);
        }
        if (activity.swipeToLoadLayout.isLoadingMore()) {
            activity.swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
