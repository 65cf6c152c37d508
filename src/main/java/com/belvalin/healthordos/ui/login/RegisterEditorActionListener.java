package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

class RegisterEditorActionListener implements TextView.OnEditorActionListener {
    final RegisterActivity activity;

    RegisterEditorActionListener(RegisterActivity paramRegisterActivity)
    {
        this.activity = paramRegisterActivity;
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
