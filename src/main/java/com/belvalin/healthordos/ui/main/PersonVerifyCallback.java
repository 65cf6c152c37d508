/*
 * Turns the verification-status reply into MainActivity's authStatus, which the archive and
 * medical record tiles check before opening.
 */
package com.belvalin.healthordos.ui.main;

import com.belvalin.healthordos.entity.PersonVerify;
import com.belvalin.healthordos.http.BaseCallback;

import okhttp3.Call;

class PersonVerifyCallback extends BaseCallback<PersonVerify> {

    MainActivity activity;

    PersonVerifyCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        PersonVerify verify = (PersonVerify) response;
        this.handleVerify(verify);
    }

    @Override
    public void onError(Call call, Exception e) {
        e.printStackTrace();
    }

    public void handleVerify(PersonVerify verify){
        // A "success" flag means verified (1). A "fail" flag with one of two specific messages
        // maps to 2 or 3.
        if (verify != null && verify.getStatusFlag().equals("success")){
            activity.authStatus = 1;
        }

        if (verify != null && verify.getStatusFlag().equals("fail") && verify.getStatusMessage().equals("待审核")){
            activity.authStatus = 2;
        }

        // A reply matching none of the three cases, or an error, leaves authStatus at its previous
        // value. For example, a status of 1 from an earlier resume stays 1.
        if (verify != null && verify.getStatusFlag().equals("fail") && verify.getStatusMessage().equals("审核中")){
            activity.authStatus = 3;
        }
    }
}
