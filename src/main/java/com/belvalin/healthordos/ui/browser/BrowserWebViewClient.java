/*
 * WebView client that leaves navigation to the default WebViewClient behaviour and, after each
 * finished page load, tells the fragment's callback if one is set.
 */
package com.belvalin.healthordos.ui.browser;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView and reports the end of loading to the fragment's callback.
 */
class BrowserWebViewClient extends WebViewClient {
    final BrowserFragment fragment;

    BrowserWebViewClient(BrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The field is read at every finish, so a callback set or cleared after construction takes
        // effect; null means nobody is told.
        if (fragment.callback != null) {
            fragment.callback.onPageDone();
        }
    }
}
