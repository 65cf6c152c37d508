/*
 * Posted to the UI thread by PersonVersionCheckCallback when the request fails or returns a
 * non-zero code; it shows the check-failed toast.
 */
package com.belvalin.healthordos.ui.person;

class VersionCheckFailureRunnable implements Runnable {
  final PersonVersionCheckCallback outer;

  VersionCheckFailureRunnable(PersonVersionCheckCallback outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.activity.showShortToast("检测更新失败");
  }
}
