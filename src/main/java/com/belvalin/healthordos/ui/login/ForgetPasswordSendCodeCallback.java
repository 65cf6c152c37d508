package com.belvalin.healthordos.ui.login;

import android.widget.Toast;

import com.belvalin.healthordos.entity.SendShortMessVeriCodeEntity;
import com.belvalin.healthordos.http.BaseCallback;

import java.net.ConnectException;

import okhttp3.Call;

class ForgetPasswordSendCodeCallback extends BaseCallback<SendShortMessVeriCodeEntity> {
    final ForgetPasswordActivity activity;

    ForgetPasswordSendCodeCallback(ForgetPasswordActivity paramForgetPasswordActivity)
    {
        this.activity = paramForgetPasswordActivity;
    }

    @Override
    public void onError(Call paramCall, Exception paramException)
    {
        this.activity.btnGetSecurityCode.setClickable(true);
        if ((paramException instanceof ConnectException))
            Toast.makeText(this.activity, "网络连接出错", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this.activity, "获取验证码失败", Toast.LENGTH_SHORT).show();
    }

    public void handleCodeResponse(SendShortMessVeriCodeEntity paramSendShortMessVeriCodeEntity){
        this.activity.btnGetSecurityCode.setClickable(true);
        if (paramSendShortMessVeriCodeEntity.getStatusFlag().equals("fail")) {
            Toast.makeText(this.activity, "获取验证码失败", Toast.LENGTH_SHORT).show();
        } else{
            this.activity.expectedCode = paramSendShortMessVeriCodeEntity.getVeriCode();
            this.activity.actvSecurityCode.setText(this.activity.expectedCode);
            this.activity.verifiedPhone = paramSendShortMessVeriCodeEntity.getPhoneNum();
            this.activity.btnGetSecurityCode.startCountdown();
        }
    }

    @Override
    public void onResponse(Object response)
    {
        handleCodeResponse((SendShortMessVeriCodeEntity)response);
    }
}
