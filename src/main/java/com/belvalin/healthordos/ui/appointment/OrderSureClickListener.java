/*
 * Forwards clicks on the sure button to OrderSureActivity.onClick. DebouncingOnClickListener
 * filters out rapid repeat clicks before doClick runs.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderSureClickListener extends DebouncingOnClickListener {
  final OrderSureActivity$$ViewBinder binder;
  final OrderSureActivity activity;

  OrderSureClickListener(OrderSureActivity$$ViewBinder binder, OrderSureActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onClick(view);
  }
}
