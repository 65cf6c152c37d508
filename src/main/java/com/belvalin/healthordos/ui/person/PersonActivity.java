/*
 * Personal-centre menu: six rows share one PersonClickListener, which forwards to onClick, where
 * each row id opens its screen or, for check-update, starts an asynchronous version request.
 * PersonVersionCheckCallback takes the reply; isVersionUpToDate and showUpdateDialog are
 * package-private so that callback can call them.
 */
package com.belvalin.healthordos.ui.person;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.entity.ApkGroup;
import com.belvalin.healthordos.http.SoapEnvelopeBuilder;
import com.belvalin.healthordos.ui.base.BaseActivity;
import com.belvalin.healthordos.ui.checkself.CheckSelfActivity;
import com.belvalin.healthordos.util.AppUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 个人中心
 */
public class PersonActivity extends BaseActivity {
    ApkGroup.DataBean latestApk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person);
        setupToolbar(getString(R.string.person_center), true);
        PersonClickListener listener = new PersonClickListener(this);
        findViewById(R.id.tv_appoint).setOnClickListener(listener);
        findViewById(R.id.tv_change_password).setOnClickListener(listener);
        findViewById(R.id.tv_upload_photo).setOnClickListener(listener);
        findViewById(R.id.tv_check_self).setOnClickListener(listener);
        findViewById(R.id.tv_about).setOnClickListener(listener);
        findViewById(R.id.tv_check_update).setOnClickListener(listener);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appoint:
                openActivity(AppointActivity.class);
                break;
            case R.id.tv_change_password:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.tv_upload_photo:
                openActivity(UploadPersonPhotoActivity.class);
                break;
            case R.id.tv_check_self:
                openActivity(CheckSelfActivity.class);
                break;
            case R.id.tv_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_check_update:
                checkVersion();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new OkHttpClient on every check and enqueues a GET; enqueue returns at once and the
     * callback runs on an OkHttp worker thread, not the main thread.
     */
    private void checkVersion() {
        Request request = new Request.Builder()
                .url(SoapEnvelopeBuilder.SERVER + "/ordos-interface/appVersion.action")
                .build();
        new OkHttpClient().newCall(request).enqueue(new PersonVersionCheckCallback(this));
    }

    /**
     * Exact string comparison with the installed version name: "1.2" against "1.2.0" counts as not
     * up to date, as does an installed version newer than the server's; a failed lookup gives "",
     * which matches no non-empty version.
     */
    boolean isVersionUpToDate(String versionNo) {
        return AppUtil.getVersionName(this).equals(versionNo);
    }

    void showUpdateDialog(ApkGroup.DataBean apk) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("发现新版本");
        dialog.setMessage("最新版本 V" + apk.getAppVersionNo() + "，请更新");
        // A null listener means the button only closes the dialog; nothing is downloaded here.
        dialog.setPositiveButton("确定", null);
        dialog.create().show();
    }
}
