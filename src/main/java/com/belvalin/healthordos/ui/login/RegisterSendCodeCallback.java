package com.belvalin.healthordos.ui.login;

import android.widget.Toast;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.SendShortMessVeriCodeEntity;
import com.belvalin.healthordos.http.BaseCallback;

import java.net.ConnectException;

import okhttp3.Call;

class RegisterSendCodeCallback extends BaseCallback<SendShortMessVeriCodeEntity> {
    final RegisterActivity activity;

    RegisterSendCodeCallback(RegisterActivity paramRegisterActivity)
    {
        this.activity = paramRegisterActivity;
    }

    @Override
    public void onError(Call paramCall, Exception paramException)
    {
        this.activity.btnGetSecurityCode.setClickable(true);
        if ((paramException instanceof ConnectException))
            Toast.makeText(this.activity, R.string.net_connect_error, Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(this.activity, R.string.get_code_fail, Toast.LENGTH_SHORT).show();
    }

    public void handleCodeResponse(SendShortMessVeriCodeEntity paramSendShortMessVeriCodeEntity){
        this.activity.btnGetSecurityCode.setClickable(true);
        if (paramSendShortMessVeriCodeEntity.getStatusFlag().equals("fail")) {
            Toast.makeText(this.activity, R.string.get_code_fail, Toast.LENGTH_SHORT).show();
        } else{
            this.activity.securityCode = paramSendShortMessVeriCodeEntity.getVeriCode();
            this.activity.actvSecurityCode.setText(this.activity.securityCode);
            this.activity.phoneNumber = paramSendShortMessVeriCodeEntity.getPhoneNum();
            this.activity.btnGetSecurityCode.startCountdown();
        }
    }

    @Override
    public void onResponse(Object response)
    {
        handleCodeResponse((SendShortMessVeriCodeEntity)response);
    }
}
