/*
 * Completes the SMS code request sent by RegisterActivity. Both outcomes make the get-code button
 * clickable again. A success stores the code and the returned phone number in the activity, where
 * buildRegisterBundle later compares the form against them. It also pre-fills the code field and
 * starts the button's countdown.
 */
package com.belvalin.healthordos.ui.login;

import android.widget.Toast;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.SendShortMessVeriCodeEntity;
import com.belvalin.healthordos.http.BaseCallback;

import java.net.ConnectException;

import okhttp3.Call;

class RegisterSendCodeCallback extends BaseCallback<SendShortMessVeriCodeEntity> {
    final RegisterActivity activity;

    RegisterSendCodeCallback(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e)
    {
        this.activity.btnGetSecurityCode.setClickable(true);
        // Connection failures get the network-error string; every other exception gets the generic
        // failure string.
        if ((e instanceof ConnectException))
            Toast.makeText(this.activity, R.string.net_connect_error, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this.activity, R.string.get_code_fail, Toast.LENGTH_SHORT).show();
    }

    public void handleCodeResponse(SendShortMessVeriCodeEntity entity){
        this.activity.btnGetSecurityCode.setClickable(true);
        // Only the exact flag "fail" is a failure; any other value, even an unexpected one, takes
        // the success path.
        if (entity.getStatusFlag().equals("fail")) {
            Toast.makeText(this.activity, R.string.get_code_fail, Toast.LENGTH_SHORT).show();
        } else{
            this.activity.securityCode = entity.getVeriCode();
            this.activity.actvSecurityCode.setText(this.activity.securityCode);
            this.activity.phoneNumber = entity.getPhoneNum();
            this.activity.btnGetSecurityCode.startCountdown();
        }
    }

    @Override
    public void onResponse(Object response)
    {
        // Relies on BaseCallback having parsed the reply into a SendShortMessVeriCodeEntity before
        // this cast.
        handleCodeResponse((SendShortMessVeriCodeEntity)response);
    }
}
