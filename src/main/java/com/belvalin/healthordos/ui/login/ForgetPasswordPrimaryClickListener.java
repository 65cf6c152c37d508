/*
 * Forwards a click on a bound view to ForgetPasswordActivity.onClick, which chooses the action by
 * view id. The debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordPrimaryClickListener extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;
  final ForgetPasswordActivity activity;

  ForgetPasswordPrimaryClickListener(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity)
  {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view)
  {
    this.activity.onClick(view);
  }
}
