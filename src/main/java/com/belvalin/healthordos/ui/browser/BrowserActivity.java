/*
 * Shows one web page full-screen. The intent's "url" and "title" extras choose the page and the
 * toolbar text. A BrowserFragment placed in contentFrame does the loading, and the activity gives
 * it a ProgressCallback so the page's load progress drives the pb_load bar that ButterKnife binds.
 */
package com.belvalin.healthordos.ui.browser;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.ui.base.BaseActivity;

/**
 * Description: 通用网页浏览
 */
public class BrowserActivity extends BaseActivity {

  private String url;
  private String title;
  private BrowserFragment browserFragment;
  @Bind(R.id.pb_load) ProgressBar pbLoad;

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_browser);
    ButterKnife.bind(this);
    // A missing or empty "url" extra makes BrowserFragment.newInstance throw, so every caller must
    // supply one.
    url = getIntent().getStringExtra("url");
    title = getIntent().getStringExtra("title");
    setupToolbar(title, true);
    showPage(url);
  }

  public void showPage(String url) {
    browserFragment = BrowserFragment.newInstance(url);
    // The callback is set before the transaction commits, so it is already in place when the
    // fragment starts loading in onStart.
    browserFragment.setCallback(new ProgressCallback(this));
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.contentFrame, browserFragment);
    fragmentTransaction.commit();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }
}
