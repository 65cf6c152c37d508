/*
 * Runs on the UI thread to show the update dialog for activity.latestApk, which the version check
 * sets before posting this.
 */
package com.belvalin.healthordos.ui.person;

class VersionUpdateRunnable implements Runnable {
  final PersonVersionCheckCallback outer;

  VersionUpdateRunnable(PersonVersionCheckCallback outer) {
    this.outer = outer;
  }

  @Override
  public void run() {
    outer.activity.showUpdateDialog(outer.activity.latestApk);
  }
}
