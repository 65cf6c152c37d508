/*
 * Starts a login attempt when the keyboard's Done action fires on a LoginActivity field. It
 * returns false, so the event is not consumed and default handling continues.
 */
package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
	final LoginActivity activity;

	LoginEditorActionListener(LoginActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
	{
		if (actionId == EditorInfo.IME_ACTION_DONE)
			this.activity.attemptLogin();

		return false;
	}
}
