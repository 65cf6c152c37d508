/*
 * Passes clicks from a bound LoginActivity view to the activity's shared onClick, which picks the
 * action by view id. The debouncing base class drops quick repeated clicks.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginPrimaryClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginPrimaryClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity)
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
