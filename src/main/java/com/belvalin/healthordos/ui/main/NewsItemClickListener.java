/*
 * Opens a tapped home-screen news item in the in-app browser, passing the item's content URL and a
 * fixed detail title as intent extras.
 */
package com.belvalin.healthordos.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.InfomInfoZxxxsEntity;
import com.belvalin.healthordos.ui.browser.BrowserActivity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {

    MainActivity activity;

    NewsItemClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the header view
        if(position == 0){
            return;
        }else{
            // List positions count the header, so the list index is one less. For example, tapping
            // position 1 opens newsList index 0.
            InfomInfoZxxxsEntity.ZxxxBean bean = activity.newsList.get(position-1);
            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtra("url",bean.getXxnrurl());
            intent.putExtra("title",activity.getString(R.string.news_detail));
            activity.startActivity(intent);
        }
    }
}
