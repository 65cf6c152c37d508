/*
 * Finishes a login request started by LoginActivity and carries the account and password the user
 * typed, so they can be saved once the server accepts them. On success it writes the
 * remember-account and auto-login choices to the activity's preferences and passes the credentials
 * and result to saveLogin. It then opens MainActivity and finishes the login screen. On any other
 * status it shows the server's message and clears both preference flags.
 */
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

    LoginCallback(LoginActivity activity, String account, String password)
    {
        this.activity = activity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onError(Call call, Exception e)
    {
        // Network or parse errors first dismiss the progress dialog so the screen is usable again,
        // then show a fixed failure message.
        this.activity.dismissProgressDialog();
        Toast.makeText(this.activity, R.string.login_fail, Toast.LENGTH_SHORT).show();
    }

    public void handleLoginResult(LoginEntity entity)
    {
        if (entity.getStatusFlag().equals("success"))
        {
            // Preferences are written here only when remember-account is checked. When it is
            // unchecked, values stored earlier stay as they were.
            if (this.activity.cbRemberAccount.isChecked())
            {
                SharedPreferences.Editor editor = this.activity.prefs.edit();
                editor.putString("account", this.account);
                editor.putBoolean("rember_account", true);
                editor.putBoolean("auto_login", this.activity.cbAutoLogin.isChecked());
                editor.apply();
            }
            this.activity.saveLogin(this.account, this.password, entity);
            this.activity.dismissProgressDialog();
            Toast.makeText(this.activity, entity.getStatusMessage(), Toast.LENGTH_SHORT).show();
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            // Finishing removes the login screen from the back stack, so Back from MainActivity
            // does not return to it.
            this.activity.finish();
        }
        else{
            Toast.makeText(this.activity, entity.getStatusMessage(), Toast.LENGTH_SHORT).show();
            // A rejected login turns off both remember-account and auto-login but leaves the
            // stored account string in place.
            SharedPreferences.Editor editor = this.activity.prefs.edit();
            editor.putBoolean("rember_account", false);
            editor.putBoolean("auto_login", false);
            editor.apply();
            this.activity.dismissProgressDialog();
        }
    }

    @Override
    public void onResponse(Object response)
    {
        handleLoginResult((LoginEntity)response);
    }
}
