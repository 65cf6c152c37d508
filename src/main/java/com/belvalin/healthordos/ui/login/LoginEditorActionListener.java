package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
	final LoginActivity activity;

	LoginEditorActionListener(LoginActivity paramLoginActivity)
	{
		this.activity = paramLoginActivity;
	}

	@Override
	public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
	{
		// 6 is EditorInfo.IME_ACTION_DONE
		if (paramInt == 6)
			this.activity.attemptLogin();

		return false;
	}
}
