/*
 * Raw OkHttp callback for the version check. It reads the body as JSON into an ApkGroup. On code 0
 * it finds the entry flagged latest and compares its version with the installed one. OkHttp runs
 * these methods off the main thread, so every UI result is posted through runOnUiThread as a small
 * Runnable that reaches the activity through this callback.
 */
package com.belvalin.healthordos.ui.person;

import com.google.gson.Gson;
import com.belvalin.healthordos.entity.ApkGroup;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PersonVersionCheckCallback implements Callback {
  final PersonActivity activity;

  PersonVersionCheckCallback(PersonActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    e.printStackTrace();
    activity.runOnUiThread(new VersionCheckFailureRunnable(this));
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    String json = response.body().string();
    // VersionTypeToken gives Gson ApkGroup as the target type.
    ApkGroup group = new Gson().fromJson(json, new VersionTypeToken(this).getType());
    if (group.getCode() == 0) {
      List<ApkGroup.DataBean> data = group.getData();
      // walk the entries until the one flagged as latest; nothing happens if none is
      for (ApkGroup.DataBean apk : data) {
        // latestApk is set on every pass, so it ends as the flagged entry, or as the last entry
        // when none is flagged. VersionUpdateRunnable reads it later on the UI thread.
        activity.latestApk = apk;
        if ("1".equals(apk.getAppIsLastest())) {
          // isVersionUpToDate chooses between posting the update dialog and posting the up-to-date
          // notice.
          if (!activity.isVersionUpToDate(apk.getAppVersionNo())) {
            activity.runOnUiThread(new VersionUpdateRunnable(this));
          } else {
            activity.runOnUiThread(new LatestVersionRunnable(this));
          }
          return;
        }
      }
    } else {
      activity.runOnUiThread(new VersionCheckFailureRunnable(this));
    }
  }
}
