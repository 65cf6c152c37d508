/*
 * Screen that requests the permissions named in its intent and reports the outcome as its activity
 * result. onCreate asks at once, and each system reply is judged by rechecking the whole list.
 * While any is missing, a dialog offers exit or retry, and retry asks for the list again.
 */
package com.belvalin.healthordos.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

/**
 * 权限申请页面: 全部授予时返回0, 用户选择退出时返回1
 */
public class PermissionsActivity extends AppCompatActivity {
    private static final String EXTRA_PERMISSIONS = "permissions";

    private String[] permissions;

    /**
     * The caller gets the outcome in onActivityResult under the requestCode passed here.
     */
    public static void start(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        requestPermissions();
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the list from the intent instead of grantResults, so the decision reflects the
        // current state of every requested permission.
        if (new PermissionChecker(this).lacksAnyPermission(this.permissions)) {
            showMissingPermissionDialog();
        } else {
            setResult(0);
            finish();
        }
    }

    private void showMissingPermissionDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("当前应用缺少必要权限，请授予后再使用");
        dialog.setNegativeButton("退出", new PermissionExitListener(this));
        dialog.setPositiveButton("重试", new PermissionRetryListener(this));
        // Back and outside taps cannot close it, so the user must pick exit or retry.
        dialog.setCancelable(false);
        dialog.create().show();
    }

    void onDialogConfirmed() {
        requestPermissions();
    }
}
