package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

class ForgetPasswordEditorActionListener implements TextView.OnEditorActionListener {
    final ForgetPasswordActivity activity;

    ForgetPasswordEditorActionListener(ForgetPasswordActivity paramForgetPasswordActivity)
    {
        this.activity = paramForgetPasswordActivity;
    }

    @Override
    public boolean onEditorAction(TextView paramTextView, int paramInt, KeyEvent paramKeyEvent)
    {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (paramInt == 6)
            this.activity.goToSetPassword();

        return false;
    }
}
