/*
 * Hides the load progress bar of the activity behind a ProgressCallback. INVISIBLE keeps the bar's
 * layout space, so the page below it does not shift.
 */
package com.belvalin.healthordos.ui.browser;

import android.view.View;

class HideProgressTask implements Runnable {
    final ProgressCallback progressCallback;

    HideProgressTask(ProgressCallback progressCallback) {

        this.progressCallback = progressCallback;
    }

    @Override
    public void run() {
        progressCallback.activity.pbLoad.setVisibility(View.INVISIBLE);
    }
}
