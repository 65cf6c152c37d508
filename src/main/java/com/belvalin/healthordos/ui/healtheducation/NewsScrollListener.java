/*
 * Starts load-more on its own when the list comes to rest at its end, by putting the swipe layout
 * into its loading-more state.
 */
package com.belvalin.healthordos.ui.healtheducation;

import android.support.v4.view.ViewCompat;
import android.widget.AbsListView;

class NewsScrollListener implements AbsListView.OnScrollListener {
    final HealthEducationActivity activity;

    NewsScrollListener(HealthEducationActivity activity) {
        this.activity = activity;
    }

    @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            // Both conditions must hold. If the last row is visible but cut off, the list can
            // still scroll down, so no load starts; with 10 items, position 9 half-shown does not
            // trigger.
            if (view.getLastVisiblePosition() == view.getCount() - 1
                    && !ViewCompat.canScrollVertically(view, 1)) {
                activity.swipeToLoadLayout.setLoadingMore(true);
            }
        }
    }

    @Override public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }
}
