/*
 * Lets the keyboard's Done action on a ForgetPasswordActivity field move the flow on by calling
 * goToSetPassword.
 */
package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ForgetPasswordEditorActionListener implements TextView.OnEditorActionListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordEditorActionListener(ForgetPasswordActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
    {
        // Only IME_ACTION_DONE triggers the call. Returning false leaves the event unconsumed, so
        // the framework's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE)
            this.activity.goToSetPassword();

        return false;
    }
}
