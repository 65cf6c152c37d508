package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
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
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6)
            this.activity.goToSetPassword();

        return false;
    }
}
