package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterPrimaryClickListener extends DebouncingOnClickListener {
    final RegisterActivity$$ViewBinder binder;
    final RegisterActivity activity;

    RegisterPrimaryClickListener(RegisterActivity$$ViewBinder paramRegisterActivity$$ViewBinder, RegisterActivity paramRegisterActivity)
    {
        this.binder = paramRegisterActivity$$ViewBinder;
        this.activity = paramRegisterActivity;
    }

    @Override
    public void doClick(View paramView)
    {
            this.activity.onClick(paramView);
    }
}
