/*
 * Button whose startCountdown disables and dims it and runs a 60-second ValueAnimator that drives
 * its tick and reset listeners.
 */
package com.belvalin.healthordos.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

/**
 * 获取验证码按钮：发送成功后倒计时 60 秒，期间不可点击
 */
public class SecurityCodeButton extends AppCompatButton {

    public SecurityCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 开始倒计时，结束后恢复原来的文字并可再次点击 */
    public void startCountdown() {
        // Captured before the countdown starts so the reset listener can put the original label
        // back.
        String text = getText().toString();
        setClickable(false);
        setAlpha(0.5f);
        ValueAnimator animator = ValueAnimator.ofInt(60, 0);
        // 60 to 0 over 60000 ms with a linear interpolator lowers the value by one each second.
        animator.setDuration(60 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new SecurityCodeTickListener(this));
        animator.addListener(new SecurityCodeResetListener(this, text));
        animator.start();
    }
}
