/*
 * Wraps one content view in a PopupWindow that is built on demand. createPopupWindow makes a new
 * window (mode 0 wraps the content, mode 1 fills the screen), gives it a transparent background
 * and turns on outside-touch dismissal. showAsDropDown always builds a full-screen window before
 * showing it under the anchor. dismiss and setTouchDismissible act on the current window, so one
 * must be created before they are called. Any mode other than 0 or 1 leaves the field unchanged.
 */
package com.belvalin.healthordos.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/** 负责管理{@link PopupWindow} 只能在主线程中操作*/
public class PopupController {

    private View contentView;
    private PopupWindow popupWindow;

    public PopupController(View contentView) {
        this.contentView = contentView;
    }

    public void showAsDropDown(View anchor) {
        // Each call builds a fresh window and overwrites the field, so dismiss reaches only the
        // latest window.
        createPopupWindow(1);
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        // The isShowing check makes repeated dismiss calls do nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** 设置是否可以触摸PopupWindow以外的地方使其自动消失 */
    public void setTouchDismissible(boolean flag) {
        // Outside-touch and focus are always switched together.
        if (flag) {
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        } else {
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(false);
        }
    }

    /** 仅仅创建 PopupWindow */
    public void createPopupWindow(int mode) {
        switch (mode) {
            case 0:
                /** 自适应内容大小 */
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 1:
                /** 全屏 */
                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
        }

        // 设置透明背景，用于点击屏幕，PopupWindow自动消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchDismissible(true);
    }
}
