/*
 * Submits the change-password form when the keyboard's Done action fires. Returning true marks
 * that action consumed; any other action returns false, so the default handling still runs.
 */
package com.belvalin.healthordos.ui.person;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class ChangePasswordEditorListener implements TextView.OnEditorActionListener {
  final ChangePasswordActivity activity;

  ChangePasswordEditorListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      activity.submitForm();
      return true;
    }
    return false;
  }
}
