/*
 * Debounced listener kept by AppointActivity$$ViewBinder. Each click that passes the debounce goes
 * straight to the activity's shared onClick with the view that was tapped.
 */
package com.belvalin.healthordos.ui.person;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointViewClickListener extends DebouncingOnClickListener {
  final AppointActivity$$ViewBinder binder;
  final AppointActivity activity;

  AppointViewClickListener(AppointActivity$$ViewBinder binder, AppointActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
