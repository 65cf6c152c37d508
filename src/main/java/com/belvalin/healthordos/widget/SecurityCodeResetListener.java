/*
 * When the countdown animation ends, it restores the button's label to the stored text, sets it
 * back to full opacity and makes it clickable again.
 */
package com.belvalin.healthordos.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SecurityCodeResetListener extends AnimatorListenerAdapter {

    final SecurityCodeButton button;
    final String text;

    SecurityCodeResetListener(SecurityCodeButton button, String text) {
        super();
        this.button = button;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        button.setText(text);
        button.setAlpha(1.0f);
        button.setClickable(true);
    }
}
