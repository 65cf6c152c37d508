/*
 * Colours the status bar for the running API level, either through the window's own setting or by
 * drawing a coloured view where the bar sits.
 */
package com.belvalin.healthordos.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtil {

    /**
     * API 21 起直接设置状态栏颜色；API 19、20 上状态栏设为半透明，并在其下方放一个同色的 View；
     * 更低版本不处理。
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The colour is only drawn while the window is not translucent and draws system bar
            // backgrounds, hence both flag changes.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // A resource id of 0 means the system dimen was not found, so the coloured view gets
            // height 0.
            int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
            View statusView = new View(activity);
            statusView.setBackgroundColor(color);
            ((ViewGroup) window.getDecorView()).addView(statusView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // Requires setContentView to have run, since it reads the first child of the content
            // frame; fitsSystemWindows pads that layout below the translucent bar.
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.getChildAt(0).setFitsSystemWindows(true);
        }
    }
}
