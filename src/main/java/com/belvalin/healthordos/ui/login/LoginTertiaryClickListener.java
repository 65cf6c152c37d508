package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginTertiaryClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginTertiaryClickListener(LoginActivity$$ViewBinder paramLoginActivity$$ViewBinder, LoginActivity paramLoginActivity)
    {
        this.binder = paramLoginActivity$$ViewBinder;
        this.activity = paramLoginActivity;
    }

    @Override
    public void doClick(View paramView)
    {
        this.activity.onClick(paramView);
    }
}
