package com.belvalin.healthordos.ui.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.LoginEntity;
import com.belvalin.healthordos.http.BaseCallback;
import com.belvalin.healthordos.ui.main.MainActivity;

import okhttp3.Call;

class LoginCallback extends BaseCallback<LoginEntity> {
    final LoginActivity activity;
    final String account;
    final String password;

    LoginCallback(LoginActivity paramLoginActivity, String paramString1, String paramString2)
    {
        this.activity = paramLoginActivity;
        this.account = paramString1;
        this.password = paramString2;
    }

    @Override
    public void onError(Call paramCall, Exception paramException)
    {
        this.activity.dismissProgressDialog();
        Toast.makeText(this.activity, R.string.login_fail, Toast.LENGTH_SHORT).show();
    }

    public void handleLoginResult(LoginEntity paramLoginEntity)
    {
        if (paramLoginEntity.getStatusFlag().equals("success"))
        {
            if (this.activity.cbRemberAccount.isChecked())
            {
                SharedPreferences.Editor localEditor2 = this.activity.prefs.edit();
                localEditor2.putString("account", this.account);
                localEditor2.putBoolean("rember_account", true);
                localEditor2.putBoolean("auto_login", this.activity.cbAutoLogin.isChecked());
                localEditor2.apply();
            }
            this.activity.saveLogin(this.account, this.password, paramLoginEntity);
            this.activity.dismissProgressDialog();
            Toast.makeText(this.activity, paramLoginEntity.getStatusMessage(), Toast.LENGTH_SHORT).show();
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            this.activity.finish();
        }
        else{
            Toast.makeText(this.activity, paramLoginEntity.getStatusMessage(), Toast.LENGTH_SHORT).show();
            SharedPreferences.Editor localEditor1 = this.activity.prefs.edit();
            localEditor1.putBoolean("rember_account", false);
            localEditor1.putBoolean("auto_login", false);
            localEditor1.apply();
            this.activity.dismissProgressDialog();
        }
    }

    @Override
    public void onResponse(Object response)
    {
        handleLoginResult((LoginEntity)response);
    }
}
