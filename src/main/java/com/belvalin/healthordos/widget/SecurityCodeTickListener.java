/*
 * On each animator frame it sets the button's label to the animated value followed by "s"; for
 * example, a value of 59 shows "59s".
 */
package com.belvalin.healthordos.widget;

import android.animation.ValueAnimator;

class SecurityCodeTickListener implements ValueAnimator.AnimatorUpdateListener {

    final SecurityCodeButton button;

    SecurityCodeTickListener(SecurityCodeButton button) {
        super();
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        button.setText(animation.getAnimatedValue() + "s");
    }
}
