/*
 * Receives page-load events from the browser. Every method is an empty default, so a subclass
 * overrides only the events it needs.
 */
package com.belvalin.healthordos.ui.browser;

public abstract class BrowserCallback {

  /**
   * 载入进度
   *
   * @param progress 当前进度(0~100)
   */
  public void onProgress(final int progress) {
  }

  /**
   * 载入完成
   */
  public void onPageDone() {
  }

  /**
   * 网页Title
   *
   * @param title 网页的标题
   */
  public void onTitle(final String title) {
  }
}
