/*
 * Debounced click handler kept by ChangePasswordActivity$$ViewBinder. It hands each click to
 * ChangePasswordActivity.onClick, and DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener extends DebouncingOnClickListener {
  final ChangePasswordActivity$$ViewBinder binder;
  final ChangePasswordActivity activity;

  ChangePasswordClickListener(ChangePasswordActivity$$ViewBinder binder, ChangePasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
