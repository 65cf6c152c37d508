/*
 * Hosts a WebView that loads the URL passed to newInstance. The URL travels in the fragment
 * arguments, is read back in onCreate, and is loaded the first time onStart finds the WebView
 * without a page. Progress and title events go out through a ProgressChromeClient to whatever
 * BrowserCallback the host has set. The WebView is created in onCreateView and torn down in
 * onDestroy, after which the field is null.
 */
package com.belvalin.healthordos.ui.browser;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseFragment;

import java.util.HashMap;

/**
 * Description: 通用网页浏览界面
 */
public class BrowserFragment extends BaseFragment {

    private String url;
    /**
     * Package-visible so ProgressChromeClient can read it at every event; while it is null, events
     * are dropped.
     */
    BrowserCallback callback;
    private WebView webView;
    private HashMap<String, String> headers;
    private AssetManager assets;

    /**
     * A null or empty URL is rejected with a RuntimeException before any fragment exists. Keeping
     * the URL in the arguments rather than in a field lets the system rebuild the fragment with
     * the same URL.
     */
    public static BrowserFragment newInstance(@NonNull String url) {
        Bundle args = new Bundle();
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("加载的网页URL 不能为空!");
        }
        args.putString("url", url);
        BrowserFragment fragment = new BrowserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getArguments().getString("url", "");
        assets = getActivity().getAssets();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        webView = (WebView) view.findViewById(R.id.webview);
        configureWebView();
        return view;
    }

    /**
     * Enables JavaScript and fits wide pages to the screen width through the wide viewport and
     * overview mode. Pinch zoom is allowed, but no on-screen zoom buttons are shown.
     */
    private void configureWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        //设置置显示图片的大小以使网页能全部显示
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new BrowserWebViewClient(this));

    }

    @Override
    public void onStart() {
        super.onStart();
        // 回到本页时保留用户浏览到的网页，只在还没加载过时打开初始地址
        if (webView.getUrl() == null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroy() {
        // Stops loading and detaches the WebView from its parent before destroy(), then drops the
        // references so nothing touches the destroyed view.
        webView.stopLoading();
        webView.clearHistory();
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        webView = null;
        assets = null;
        headers = null;
        super.onDestroy();
    }

    public void setCallback(BrowserCallback callback) {
        this.callback = callback;
    }
}
