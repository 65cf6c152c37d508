/*
 * Forwards the WebView's progress and title events to the owning fragment's BrowserCallback. The
 * callback is read from the fragment at each event, so one set after this client is attached still
 * receives them, and events are skipped while it is null.
 */
package com.belvalin.healthordos.ui.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final BrowserFragment fragment;

    ProgressChromeClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (fragment.callback != null) {
            fragment.callback.onProgress(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        super.onReceivedTitle(view, title);
        if (fragment.callback != null) {
            fragment.callback.onTitle(title);
        }
    }
}
