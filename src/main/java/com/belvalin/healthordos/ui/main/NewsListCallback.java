/*
 * Handles the reply to a news list request by reading and writing NewsListActivity's refreshing
 * flag, pageIndex, newsList and newsAdapter. On success, a refresh replaces the rows and a
 * load-more appends a page. On failure, a load-more rolls the page counter back. In every case
 * onAfter stops whichever swipe indicator is running.
 */
package com.belvalin.healthordos.ui.main;

import com.belvalin.healthordos.entity.InfomInfoZxxxsEntity;
import com.belvalin.healthordos.http.BaseCallback;

import java.util.List;

import okhttp3.Call;

class NewsListCallback extends BaseCallback<InfomInfoZxxxsEntity> {

    final NewsListActivity activity;

    NewsListCallback(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object object) {
        this.showNews((InfomInfoZxxxsEntity) object);

    }

    @Override
    public void onError(Call call, Exception e) {
        // 加载更多失败时退回页码，下次仍加载这一页
        if (!activity.refreshing) {
            activity.pageIndex--;
        }
        activity.showShortToast("加载失败");
    }


    public void showNews(InfomInfoZxxxsEntity entity) {
        // Only a non-null entity whose status flag is exactly "success" is shown; a null or empty
        // zxxx list keeps the old rows, even during a refresh.
        if (null != entity && entity.getStatusFlag().equals("success")) {
            List<InfomInfoZxxxsEntity.ZxxxBean> list = entity.getZxxx();
            if (list != null && list.size() > 0) {
                if (activity.refreshing == true) {
                    activity.newsList.clear(); //如果是刷新数据，就清空所有的旧数据
                }
                // Added after the clear, so a refresh ends with only the new page and a load-more
                // with the old rows followed by the new ones.
                activity.newsList.addAll(list);
                activity.newsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAfter() {

        super.onAfter();
        // Each indicator is checked on its own because either a refresh or a load-more may have
        // started this request.
        if (activity.swipeToLoadLayout.isRefreshing()) {
            activity.swipeToLoadLayout.setRefreshing(false);
        }

        if (activity.swipeToLoadLayout.isLoadingMore()) {
            activity.swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
