/*
 * Moves registration on when the keyboard's Done action fires on the security-code field, by
 * calling goToSetPassword, which validates the whole form. Returning false leaves the event
 * unconsumed.
 */
package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class RegisterEditorActionListener implements TextView.OnEditorActionListener {
    final RegisterActivity activity;

    RegisterEditorActionListener(RegisterActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
    {
        if (actionId == EditorInfo.IME_ACTION_DONE)
            this.activity.goToSetPassword();

        return false;
    }
}
