/*
 * Handles the reply to a verification-code request made from ForgetPasswordActivity. Either
 * outcome makes the get-code button clickable again, since it was disabled while the request ran.
 * On success it stores the returned code and phone number in the activity's expectedCode and
 * verifiedPhone. It then fills the code field and starts the button's countdown.
 */
package com.belvalin.healthordos.ui.login;

import android.widget.Toast;

import com.belvalin.healthordos.entity.SendShortMessVeriCodeEntity;
import com.belvalin.healthordos.http.BaseCallback;

import java.net.ConnectException;

import okhttp3.Call;

class ForgetPasswordSendCodeCallback extends BaseCallback<SendShortMessVeriCodeEntity> {
    final ForgetPasswordActivity activity;

    ForgetPasswordSendCodeCallback(ForgetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e)
    {
        this.activity.btnGetSecurityCode.setClickable(true);
        // A ConnectException gets the network-error message; any other failure gets the generic
        // code-failure message.
        if ((e instanceof ConnectException))
            Toast.makeText(this.activity, "网络连接出错", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this.activity, "获取验证码失败", Toast.LENGTH_SHORT).show();
    }

    public void handleCodeResponse(SendShortMessVeriCodeEntity entity){
        this.activity.btnGetSecurityCode.setClickable(true);
        // Only the exact flag "fail" counts as failure; any other flag value takes the success
        // path.
        if (entity.getStatusFlag().equals("fail")) {
            Toast.makeText(this.activity, "获取验证码失败", Toast.LENGTH_SHORT).show();
        } else{
            this.activity.expectedCode = entity.getVeriCode();
            this.activity.actvSecurityCode.setText(this.activity.expectedCode);
            this.activity.verifiedPhone = entity.getPhoneNum();
            this.activity.btnGetSecurityCode.startCountdown();
        }
    }

    @Override
    public void onResponse(Object response)
    {
        // The cast relies on BaseCallback having already parsed the body into a
        // SendShortMessVeriCodeEntity; any other type would throw ClassCastException.
        handleCodeResponse((SendShortMessVeriCodeEntity)response);
    }
}
