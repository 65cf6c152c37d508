/*
 * Opens a tapped item of the full news list in the in-app browser, passing the item's content URL
 * and a fixed detail title.
 */
package com.belvalin.healthordos.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.InfomInfoZxxxsEntity;
import com.belvalin.healthordos.ui.browser.BrowserActivity;

class NewsListItemClickListener implements AdapterView.OnItemClickListener {
    
    NewsListActivity activity;
    
    NewsListItemClickListener(NewsListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // This list has no header, so the position indexes newsList directly. Position 0 is the
        // first item.
        InfomInfoZxxxsEntity.ZxxxBean bean = activity.newsList.get(position);
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("url",bean.getXxnrurl());
        intent.putExtra("title",activity.getString(R.string.news_detail));
        activity.startActivity(intent);
    }
}
