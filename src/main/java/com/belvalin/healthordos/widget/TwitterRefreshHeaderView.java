/*
 * A pull-to-refresh header for SwipeToLoadLayout that switches between an arrow, a progress bar
 * and a success icon as the library reports each stage. onMove shows the arrow while pulling and
 * rotates it up or down when the offset crosses headerHeight. The rotatedUp flag makes each
 * rotation start only on a crossing. onRefresh swaps to the progress bar, onComplete to the
 * success icon, and onReset hides all three. The child views are looked up in onFinishInflate, so
 * the header must be inflated from a layout that has those ids before any callback arrives.
 */
package com.belvalin.healthordos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeRefreshHeaderLayout;
import com.belvalin.healthordos.R;

public class TwitterRefreshHeaderView extends SwipeRefreshHeaderLayout {

    private TextView refreshText;
    private ImageView arrowImage;
    private ImageView successImage;
    private ProgressBar progressBar;
    private Animation rotateUpAnimation;//向上旋转的动画
    private Animation rotateDownAnimation;// 向下旋转的动画
    private boolean rotatedUp = false;// 小箭头是否处于朝上的状态

    /**
     * Pull distance in pixels that separates pull-to-refresh from release-to-refresh in onMove.
     */
    private int headerHeight;

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headerHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_header_height_twitter);
        rotateUpAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDownAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    public TwitterRefreshHeaderView(Context context) {
        // Every constructor leads to the three-argument one, so the height and both animations are
        // always loaded.
        this(context, null);
    }

    public TwitterRefreshHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        refreshText = (TextView) findViewById(R.id.tvRefresh);
        arrowImage = (ImageView) findViewById(R.id.ivArrow);
        successImage = (ImageView) findViewById(R.id.ivSuccess);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
    }

    // 正在刷新：只显示进度条
    @Override
    public void onRefresh() {

        successImage.setVisibility(GONE);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
        refreshText.setText("加载中...");
    }

    @Override
    public void onPrepare() {
        Log.d("TwitterRefreshHeader", "onPrepare()");
    }

    // 下拉过程中根据位移切换箭头方向和提示文字
    @Override
    public void onMove(int offset, boolean completed, boolean automatic) {
        // When completed is set, nothing changes, so the progress bar or success icon shown by
        // onRefresh or onComplete stays visible.
        if (!completed) {
            arrowImage.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            successImage.setVisibility(GONE);
            // With headerHeight 100, offset 120 rotates the arrow up once and 90 rotates it back
            // down. An offset of exactly 100 matches neither branch, so the text and arrow stay as
            // they are.
            if (offset > headerHeight) {
                refreshText.setText("释放即可刷新...");
                // The flag guard stops the rotation from restarting on every move event past the
                // threshold.
                if (!rotatedUp) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    rotatedUp = true;
                }
            } else if (offset < headerHeight) {
                if (rotatedUp) {
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateDownAnimation);
                    rotatedUp = false;
                }
                refreshText.setText("下拉即可刷新...");
            }
        }
    }

    @Override
    public void onRelease() {
        Log.d("TwitterRefreshHeader", "onRelease()");
    }

    // 刷新完成：显示成功图标
    @Override
    public void onComplete() {
        // Clearing the flag means the next pull starts from the down state and doesn't play a
        // rotate-down first.
        rotatedUp = false;
        successImage.setVisibility(VISIBLE);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        refreshText.setText("已刷新");
    }

    // 复位：隐藏所有指示
    @Override
    public void onReset() {
        // The text is left unchanged here; the next onMove or onRefresh replaces it.
        rotatedUp = false;
        successImage.setVisibility(GONE);
        arrowImage.clearAnimation();
        arrowImage.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

}
