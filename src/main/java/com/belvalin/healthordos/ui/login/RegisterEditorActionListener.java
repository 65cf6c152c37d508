package com.belvalin.healthordos.ui.login;

import android.view.KeyEvent;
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
        // 6 is EditorInfo.IME_ACTION_DONE
        if (actionId == 6)
            this.activity.goToSetPassword();

        return false;
    }
}
