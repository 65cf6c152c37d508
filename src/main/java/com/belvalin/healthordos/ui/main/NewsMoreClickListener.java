/*
 * Opens the full paged news list when the home screen's "more" tile is clicked, debounced.
 */
package com.belvalin.healthordos.ui.main;

import android.view.View;

import com.belvalin.healthordos.util.DebouncedClickListener;

/**
 * 更多监听器
 */
class NewsMoreClickListener extends DebouncedClickListener {

    MainActivity activity;

    NewsMoreClickListener(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSafeClick(View v) {
        activity.openActivity(NewsListActivity.class);
    }
}
