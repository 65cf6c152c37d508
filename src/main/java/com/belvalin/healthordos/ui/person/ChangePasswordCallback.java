/*
 * Handles the change-password reply. On a "success" flag it clears the remembered-account and
 * auto-login preferences, opens LoginActivity, asks SessionManager to finish the other activities,
 * and finishes itself, so the next entry needs a fresh sign-in. Any other flag, or a request
 * error, shows only the failure toast.
 */
package com.belvalin.healthordos.ui.person;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.entity.ChangePasswordEntity;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.ui.login.LoginActivity;
import com.belvalin.healthordos.util.PreferenceUtil;

import okhttp3.Call;

class ChangePasswordCallback extends BaseCallback<ChangePasswordEntity> {
  final ChangePasswordActivity activity;

  ChangePasswordCallback(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object response) {
    handlePasswordResult((ChangePasswordEntity) response);
  }

  @Override
  public void onError(Call call, Exception e) {
    Toast.makeText(activity, activity.getString(R.string.change_password_failure), Toast.LENGTH_SHORT).show();
    e.printStackTrace();
  }

  public void handlePasswordResult(ChangePasswordEntity result) {
    // The comparison is case-sensitive, so only the exact lower-case "success" counts as success.
    if (result.getStatusFlag().equals("success")) {
      Toast.makeText(activity, activity.getString(R.string.change_password_success), Toast.LENGTH_SHORT).show();
      // The preferences are reloaded into the activity's field before editing. commit writes
      // synchronously, so both cleared flags are stored before the login screen is launched.
      activity.preferences = PreferenceUtil.getAppPreferences(activity);
      SharedPreferences.Editor editor = activity.preferences.edit();
      editor.putBoolean("rember_account", false);
      editor.putBoolean("auto_login", false);
      editor.commit();
      // The login screen is started before the other activities and this one are finished.
      activity.startActivity(new Intent(activity, LoginActivity.class));
      SessionManager.getInstance().finishOtherActivities(activity.tag);
      activity.finish();
    } else {
      Toast.makeText(activity, activity.getString(R.string.change_password_failure), Toast.LENGTH_SHORT).show();
    }
  }
}
