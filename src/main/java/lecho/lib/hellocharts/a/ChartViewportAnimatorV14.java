/*
 * Moves a chart's current viewport from a start rectangle to a target rectangle over 300 ms,
 * driven by a ValueAnimator. startAnimation passes both rectangles to set on this object's own
 * viewports and starts the animator. Each frame then places every edge between start and target by
 * the animated fraction and hands the reused newViewport to Chart.setCurrentViewport. The end
 * callback hands over the exact target and notifies the listener. Like the data animator, this
 * object listens to its own ValueAnimator, so start, frame and end all arrive through the
 * overrides below.
 */
package lecho.lib.hellocharts.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.animation.DummyChartAnimationListener;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.Chart;

@SuppressLint("NewApi")
public class ChartViewportAnimatorV14 implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, ChartViewportAnimator {

    private final Chart chart;
    /**
     * newViewport holds the interpolated viewport and is reused on every frame.
     */
    private Viewport startViewport = new Viewport();
    /**
     * onAnimationEnd also applies this viewport, so a run always ends exactly on the target even
     * when the last frame's fraction stayed below 1.
     */
    private Viewport targetViewport = new Viewport();
    private Viewport newViewport = new Viewport();
    private ChartAnimationListener animationListener = new DummyChartAnimationListener();

    private ValueAnimator animator;

    public ChartViewportAnimatorV14(Chart chart) {
        this.chart = chart;
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(this);
        animator.addUpdateListener(this);
        animator.setDuration(300L);
    }

    @Override
    public void startAnimation(Viewport start, Viewport target) {
        this.startViewport.set(start);
        this.targetViewport.set(target);
        // The duration is reset to 300 ms on every start.
        animator.setDuration(300L);
        animator.start();
    }

    @Override
    public void cancelAnimation() {
        animator.cancel();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 计算在动画某个时间点四条边各自移动的距离
        float scale = animation.getAnimatedFraction();
        // Each edge moves linearly, e.g. start left 0, target left 100 and fraction 0.25 give left
        // 25.
        float diffLeft = (targetViewport.left - startViewport.left) * scale;
        float diffTop = (targetViewport.top - startViewport.top) * scale;
        float diffRight = (targetViewport.right - startViewport.right) * scale;
        float diffBottom = (targetViewport.bottom - startViewport.bottom) * scale;
        // The fraction comes from getAnimatedFraction, which already has the animator's
        // interpolator applied. ValueAnimator's default is AccelerateDecelerateInterpolator, so
        // the edges ease in and out. The same newViewport object is rewritten and passed to the
        // chart on every frame.
        newViewport.set(startViewport.left + diffLeft, startViewport.top + diffTop, startViewport.right + diffRight, startViewport.bottom
                + diffBottom);
        chart.setCurrentViewport(newViewport);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator also calls onAnimationEnd after cancel, so cancelAnimation() still snaps to
        // the exact target and notifies the listener.
        chart.setCurrentViewport(targetViewport);
        animationListener.onAnimationFinished();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        animationListener.onAnimationStarted();
    }

    @Override
    public void setChartAnimationListener(ChartAnimationListener listener) {
        if (null == listener) {
            this.animationListener = new DummyChartAnimationListener();
        } else {
            this.animationListener = listener;
        }
    }

}
