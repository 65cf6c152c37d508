/*
 * Once the user stops scrolling NewsListActivity's list with the final row showing and no room
 * left to scroll down, this listener puts the activity's swipeToLoadLayout into its loading-more
 * state; per-frame scroll events are ignored.
 */
package com.belvalin.healthordos.ui.main;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class LoadMoreScrollListener implements AbsListView.OnScrollListener {

    final NewsListActivity activity;

    LoadMoreScrollListener(NewsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getLastVisiblePosition() == (view.getCount() - 1)) {

            // The last row can be visible but only partly on screen; canScrollVertically with
            // direction 1 is false only when the bottom edge is really reached.
            if (!ViewCompat.canScrollVertically(view, 1)) {
                // we are at the end of listview
                activity.swipeToLoadLayout.setLoadingMore(true);
            }


        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }


}
