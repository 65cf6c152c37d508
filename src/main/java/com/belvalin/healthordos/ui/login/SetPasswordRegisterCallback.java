/*
 * Handles the server reply to a registration request from the set-password screen. The reply is
 * cast and passed to handleResult. Both outcomes close the progress dialog and show the server's
 * status message, and only a "success" flag opens the login screen and finishes this one. A
 * network error closes the dialog and shows a network toast.
 */
package com.belvalin.healthordos.ui.login;

import android.content.Intent;
import android.widget.Toast;

import com.belvalin.healthordos.entity.UserRegisterEntity;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class SetPasswordRegisterCallback extends BaseCallback<UserRegisterEntity> {

    SetPasswordActivity activity;

    SetPasswordRegisterCallback(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the delivered object is a UserRegisterEntity; any other type throws
        // ClassCastException.
        UserRegisterEntity entity = (UserRegisterEntity) response;
        handleResult(entity);
    }

    @Override
    public void onError(Call call, Exception e) {
        activity.dismissProgressDialog();
        Toast.makeText(activity, "请检查网络", Toast.LENGTH_SHORT).show();
    }

    public void handleResult(UserRegisterEntity response) {
        if (response.getStatusFlag().equals("success")){
            activity.dismissProgressDialog();
            Toast.makeText(activity, response.getStatusMessage(), Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        }else{
            Toast.makeText(activity, response.getStatusMessage(), Toast.LENGTH_SHORT).show();
            activity.dismissProgressDialog();
        }
    }
}
