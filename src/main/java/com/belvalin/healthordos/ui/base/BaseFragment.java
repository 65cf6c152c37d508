/*
 * Base fragment that logs each lifecycle step under its simple class name and holds one progress
 * dialog built from layout_progress_dialog, dismissed when the fragment's view is destroyed.
 * Unlike BaseActivity, it does not register with SessionManager.
 */
package com.belvalin.healthordos.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belvalin.healthordos.R;
import com.belvalin.healthordos.util.LogUtil;

/**
 * fragment 基类
 */

public class BaseFragment extends Fragment {
    public String tag = getClass().getSimpleName();
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logInfo(tag + "------onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.logInfo(tag + "------onCreateView");
        // The base Fragment supplies no view here, so subclasses that show content override this.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.logInfo(tag + "------onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logInfo(tag + "------onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logInfo(tag + "------onPause");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.logInfo(tag + "------onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed with the view so a showing dialog does not outlive the screen it covers.
        dismissProgressDialog();
        LogUtil.logInfo(tag + "------onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.logInfo(tag + "------onDestroy");
    }

    public ProgressDialog showProgressDialog() {
        // getActivity() must be non-null, so call this only while the fragment is attached; each
        // call replaces the field with a new dialog.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.show();
        progressDialog.setContentView(R.layout.layout_progress_dialog);
        return progressDialog;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
