/*
 * Opens a tapped news item in BrowserActivity, passing the item's getXxnrurl as "url" and a fixed
 * detail title as "title".
 */
package com.belvalin.healthordos.ui.healtheducation;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.HealthNewsInfoZxxxsEntity;
import com.belvalin.healthordos.ui.browser.BrowserActivity;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final HealthEducationActivity activity;

    NewsItemClickListener(HealthEducationActivity activity) {
        this.activity = activity;
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into activity.news, the list behind the adapter,
        // so the list and the rows must stay in step.
        HealthNewsInfoZxxxsEntity.ZxxxBean bean = activity.news.get(position);
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("url", bean.getXxnrurl());
        intent.putExtra("title", activity.getString(R.string.education_news_detail));
        activity.startActivity(intent);
    }
}
