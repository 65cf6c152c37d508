/*
 * Shows the already-latest-version toast on the activity reached through the version-check
 * callback.
 */
package com.belvalin.healthordos.ui.person;

class LatestVersionRunnable implements Runnable {
  final PersonVersionCheckCallback outer;

  LatestVersionRunnable(PersonVersionCheckCallback outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.activity.showShortToast("已是最新版本");
  }
}
