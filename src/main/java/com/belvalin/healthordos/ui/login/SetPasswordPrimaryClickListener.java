/*
 * Debounced click handler that passes each click surviving ButterKnife's debounce to the
 * set-password activity's onClick, with the clicked view; the stored binder is never read.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetPasswordPrimaryClickListener extends DebouncingOnClickListener {
  final SetPasswordActivity$$ViewBinder binder;

  final SetPasswordActivity activity;

  SetPasswordPrimaryClickListener(SetPasswordActivity$$ViewBinder binder, SetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
