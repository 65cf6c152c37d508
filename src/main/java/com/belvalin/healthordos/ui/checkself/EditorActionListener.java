/*
 * Lets the Done key on the blood sugar field save the record, just as the save button does. It
 * returns false so the action is not consumed and the keyboard's default Done handling still runs.
 */
package com.belvalin.healthordos.ui.checkself;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final AddRecordSelfActivity activity;

    EditorActionListener(AddRecordSelfActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.save();
        }
        return false;
    }
}
