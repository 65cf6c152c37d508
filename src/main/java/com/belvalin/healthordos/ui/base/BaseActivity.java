/*
 * Shared base for the app's screens, providing toolbar setup, toasts, starting other activities, a
 * progress dialog and lifecycle logging. Each instance registers itself with SessionManager under
 * tag in onCreate and removes itself in onDestroy. The hardware back key and both toolbar back
 * listeners finish the screen through closeActivity, so a subclass that overrides it changes every
 * one of those paths. setBackEnabled only controls the back-key path in onKeyDown.
 */
package com.belvalin.healthordos.ui.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.core.SessionManager;
import com.belvalin.healthordos.util.LogUtil;
import com.belvalin.healthordos.util.StatusBarUtil;

/**
 * activity 基类
 */

public class BaseActivity extends AppCompatActivity {

    /**
     * Built at construction from the class name and the current time in milliseconds and used as
     * this instance's SessionManager key; two instances of one class created in the same
     * millisecond would share it.
     */
    public String tag=this.getClass().getSimpleName()+"__@"+System.currentTimeMillis();

    private ProgressDialog progressDialog;
    protected boolean backEnabled = true;

    private Toolbar toolbar;
    private TextView titleView;

    /**
     * 初始化标题栏
     *
     * @param title  标题
     * @param isBack 是否显示返回按钮
     */
    protected void setupCustomTitle(String title, boolean isBack) {
        // The current layout must contain R.id.toolbar and R.id.tv_title, so setContentView has to
        // run before this method.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The toolbar's own title is cleared so only tv_title shows text.
        toolbar.setTitle("");
        if (isBack) {
            toolbar.setNavigationIcon(R.mipmap.back_arrow);
        }
        setSupportActionBar(toolbar);
        if (isBack) {
            // Set after setSupportActionBar, because AppCompat installs its own navigation
            // listener on the toolbar when it wraps it, which would replace one set earlier.
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        }
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(title);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
    }

    protected void setupToolbar(String title, boolean isBack) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        if (isBack) {
            toolbar.setNavigationIcon(R.mipmap.back_arrow);
        }
        setSupportActionBar(toolbar);
        if (isBack) {
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }
        // Unlike setupCustomTitle, the status bar color is only set below Lollipop (API 21).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
        }
    }


    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    public void openActivity(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void openActivityWithBundle(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    protected void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logInfo(getClass().getSimpleName() + "---------onCreat ");
        SessionManager.getInstance().addActivity(tag, this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a held back key closes the screen; with backEnabled false, or
        // for any other key, the superclass handling runs.
        if (backEnabled && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            closeActivity();
            return true; // -- 事件已被处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.logInfo(getClass().getSimpleName() + "---------onStart ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logInfo(getClass().getSimpleName() + "---------onResume ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.logInfo(getClass().getSimpleName() + "---------onPause ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.logInfo(getClass().getSimpleName() + "---------onStop ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.logInfo(getClass().getSimpleName() + "---------onRestart ");
    }

    @Override
    protected void onDestroy() {
        // Deregisters before the superclass teardown; dismissing here keeps a showing dialog from
        // outliving the activity window.
        SessionManager.getInstance().removeActivity(tag);
        dismissProgressDialog();
        super.onDestroy();
        LogUtil.logInfo(getClass().getSimpleName() + "---------onDestroy ");
    }

    public ProgressDialog showProgressDialog() {
        // Each call builds a new dialog and overwrites the field, so dismissProgressDialog only
        // reaches the latest one.
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
        // The custom layout is set after show, since the dialog builds its default content when
        // first shown and would replace a layout set earlier.
        progressDialog.setContentView(R.layout.layout_progress_dialog);
        return progressDialog;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 设置返回键是否关闭页面
     */
    public void setBackEnabled(boolean enabled) {
        backEnabled = enabled;
    }
}
