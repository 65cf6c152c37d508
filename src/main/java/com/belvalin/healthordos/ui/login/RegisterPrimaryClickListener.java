/*
 * Forwards get-code button clicks to RegisterActivity.onClick, which routes that id to
 * requestSecurityCode. Debouncing in the base class filters quick double taps.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPrimaryClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterPrimaryClickListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity)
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
