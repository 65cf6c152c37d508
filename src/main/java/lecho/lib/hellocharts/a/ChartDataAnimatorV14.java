/*
 * Runs a chart's data animation on a ValueAnimator that goes from 0 to 1. Each frame passes the
 * animated fraction to Chart.animationDataUpdate. The end callback calls
 * Chart.animationDataFinished and then tells the listener. This one object is both the lifecycle
 * listener and the update listener of its animator, so every callback arrives here.
 */
package lecho.lib.hellocharts.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.animation.DummyChartAnimationListener;
import lecho.lib.hellocharts.view.Chart;

@SuppressLint("NewApi")
public class ChartDataAnimatorV14 implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, ChartDataAnimator {
    private final Chart chart;
    /**
     * Never null: a null listener is replaced by a new DummyChartAnimationListener, so the
     * callbacks below need no null check.
     */
    private ChartAnimationListener animationListener = new DummyChartAnimationListener();

    private ValueAnimator animator;

    public ChartDataAnimatorV14(Chart chart) {
        this.chart = chart;
        // Runs from 0 to 1 and passes the animated fraction to the chart view on every frame.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.addListener(this);
        animator.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        chart.animationDataUpdate(animator.getAnimatedFraction());
    }

    /**
     * Cancel needs no handling of its own, because ValueAnimator follows a cancel with
     * onAnimationEnd, which does the finishing work.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The chart is notified before the listener, so a listener only runs after
        // animationDataFinished has returned.
        chart.animationDataFinished();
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
