/*
 * A ViewPager whose touch handling catches IllegalArgumentException from the base class, prints it
 * and reports the event as not handled instead of crashing.
 */
package com.belvalin.healthordos.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** 修复报错的viewpager */
public class ViewPagerFixed extends ViewPager {


    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Stays false if the base call throws, so the event counts as not consumed.
        boolean flag = false;

        try {
            flag = super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On an exception it returns false, so the event is not intercepted and goes on to the
        // child views.
        boolean flag = false;
        try {
            flag = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return flag;
    }

}
