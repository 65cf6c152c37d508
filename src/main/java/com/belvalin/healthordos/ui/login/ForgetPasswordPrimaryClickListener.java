package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordPrimaryClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;
  final ForgetPasswordActivity activity;

  ForgetPasswordPrimaryClickListener(ForgetPasswordActivity$$ViewBinder paramForgetPasswordActivity$$ViewBinder, ForgetPasswordActivity paramForgetPasswordActivity)
  {
    this.binder = paramForgetPasswordActivity$$ViewBinder;
    this.activity = paramForgetPasswordActivity;
  }

  @Override
  public void doClick(View paramView)
  {
    this.activity.onClick(paramView);
  }
}
