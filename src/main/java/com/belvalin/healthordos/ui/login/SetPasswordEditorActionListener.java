/*
 * Calls the activity's submit method when the soft keyboard's Done action fires, so the form can
 * be sent without tapping a button.
 */
package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SetPasswordEditorActionListener implements TextView.OnEditorActionListener {

    SetPasswordActivity activity;

    SetPasswordEditorActionListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.submit();
        }
        // Returning false leaves the action unconsumed, so the editor still runs its default
        // handling after submit is called.
        return false;
    }
}
