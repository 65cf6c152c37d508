/*
 * A one-shot global-layout callback: it reads the measured height of the layout's copyView, stores
 * it as contentHeight and sets it as the layout height of contentLayout.
 */
package com.belvalin.healthordos.widget;

import android.util.Log;
import android.view.ViewTreeObserver;

class ExpandableLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ExpandableLayout layout;

    ExpandableLayoutListener(ExpandableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onGlobalLayout() {
        // It unregisters itself first, so each registration measures only once and later layout
        // passes don't overwrite contentHeight.
        layout.copyView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        layout.contentHeight = layout.copyView.getMeasuredHeight();

        // 已测得高度后清空用于测量的文本
        if (layout.contentHeight != 0) {
            layout.copyView.setText("");
        }
        layout.contentLayout.getLayoutParams().height = layout.contentHeight;
        Log.i("ExpandableLayout", "mContentView  initID1   " + layout.contentLayout.getMeasuredHeight() + "  " + layout.copyView.getMeasuredHeight() + "  " + layout.contentHeight);
    }
}
