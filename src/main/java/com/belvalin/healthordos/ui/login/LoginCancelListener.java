/*
 * When a dialog it is attached to is cancelled, closes that dialog and cancels every OkHttpUtils
 * request tagged with the activity's tag.
 */
package com.belvalin.healthordos.ui.login;

import android.content.DialogInterface;

import com.belvalin.healthordos.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

class LoginCancelListener implements DialogInterface.OnCancelListener {
    final LoginActivity activity;

    LoginCancelListener(LoginActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        LogUtil.logInfo("取消了登录");
        dialog.dismiss();
        OkHttpUtils.getInstance().cancelTag(this.activity.tag);
    }
}
