/*
 * Debounced click handler for the order confirmation screen. ButterKnife's
 * DebouncingOnClickListener decides in its own onClick whether a click gets through, and only
 * those clicks reach doClick and then the activity.
 */
package com.belvalin.healthordos.ui.appointment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each debounced click straight to the activity's onClick. The stored binder is never
 * read here.
 */
class OrderCancelClickListener extends DebouncingOnClickListener {
    final OrderSureActivity$$ViewBinder binder;
    final OrderSureActivity activity;

    OrderCancelClickListener(OrderSureActivity$$ViewBinder binder, OrderSureActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }

}
