/*
 * A second click forwarder for ForgetPasswordActivity that behaves like the primary one. It passes
 * the clicked view to the activity's single onClick, where the view id decides what happens.
 */
package com.belvalin.healthordos.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordSecondaryClickListener extends DebouncingOnClickListener {
	final ForgetPasswordActivity$$ViewBinder binder;
	final ForgetPasswordActivity activity;

	ForgetPasswordSecondaryClickListener(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity)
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
