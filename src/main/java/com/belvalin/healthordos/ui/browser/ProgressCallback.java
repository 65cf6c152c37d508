/*
 * Drives BrowserActivity's pb_load bar from WebView load progress. Each update shows the bar and
 * sets its value, and reaching 100 schedules a HideProgressTask 500 ms later.
 */
package com.belvalin.healthordos.ui.browser;

import android.view.View;

class ProgressCallback extends BrowserCallback {
    final BrowserActivity activity;

    ProgressCallback(BrowserActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onProgress(final int progress) {
        super.onProgress(progress);
        activity.pbLoad.setVisibility(View.VISIBLE);
        activity.pbLoad.setProgress(progress);
        if (progress == 100) {
            activity.pbLoad.postDelayed(new HideProgressTask(this), 500);
        }
    }

    @Override
    public void onPageDone() {
        super.onPageDone();
    }

    /**
     * Only reaches the empty base method, so the toolbar keeps the title from the intent.
     */
    @Override
    public void onTitle(final String title) {
        super.onTitle(title);
    }
}
