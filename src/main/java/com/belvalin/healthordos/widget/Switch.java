/*
 * SwitchCompat subclass that adds only the constructor used when inflating from layout XML.
 */
package com.belvalin.healthordos.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * 开关
 */
public class Switch extends SwitchCompat {

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
