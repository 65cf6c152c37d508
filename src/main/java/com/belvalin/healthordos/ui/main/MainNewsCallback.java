/*
 * Receives the home screen's news reply and, when it succeeds with at least one item, replaces
 * MainActivity's shared newsList in place and tells the adapter to redraw. Errors are only
 * printed, which leaves the current list on screen.
 */
package com.belvalin.healthordos.ui.main;

import com.belvalin.healthordos.entity.InfomInfoZxxxsEntity;
import com.belvalin.healthordos.http.BaseCallback;

import java.util.List;

import okhttp3.Call;

class MainNewsCallback extends BaseCallback<InfomInfoZxxxsEntity> {

    MainActivity activity;

    MainNewsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        InfomInfoZxxxsEntity entity = (InfomInfoZxxxsEntity) response;
        handleNews(entity);
    }

    @Override
    public void onError(Call call, Exception e) {
        e.printStackTrace();
    }

    public void handleNews(InfomInfoZxxxsEntity entity){

        // The null check comes first, so a null entity skips the flag comparison.
        if (entity!=null && entity.getStatusFlag().equals("success")){
            List<InfomInfoZxxxsEntity.ZxxxBean> data = entity.getZxxx();
            // An empty or missing list keeps the previous items instead of clearing the screen.
            if(data!=null && data.size()>0){
                // Clearing and refilling the same list object keeps the adapter's reference valid;
                // assigning a new list would leave the adapter showing the old one.
                activity.newsList.clear();
                activity.newsList.addAll(data);
                activity.newsAdapter.notifyDataSetChanged();
            }
        }

    }
}
