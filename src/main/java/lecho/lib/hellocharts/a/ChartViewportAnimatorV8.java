/*
 * Moves a chart's current viewport from start to target over 300 ms without ValueAnimator.
 * startAnimation passes both rectangles to set on its own viewports, records the uptime start and
 * posts ViewportAnimationFrame, which reposts itself every 16 ms until the time is up. The fields
 * are package-private so that the frame can read and write them. The frame and cancelAnimation end
 * the same way: they set the target viewport and call onAnimationFinished. Unlike the V14
 * animator, onAnimationStarted is called directly inside startAnimation, before the first frame
 * runs.
 */
package lecho.lib.hellocharts.a;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.animation.DummyChartAnimationListener;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.Chart;

/**
 * Posts runnable on a Handler instead of using ValueAnimator. The Handler binds to the Looper of
 * the thread that constructs this object.
 */
public class ChartViewportAnimatorV8 implements ChartViewportAnimator {

    final Chart chart;
    final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    long start;
    long duration;
    boolean isAnimationStarted = false;
    Viewport startViewport = new Viewport();
    Viewport targetViewport = new Viewport();
    Viewport newViewport = new Viewport();
    ChartAnimationListener animationListener = new DummyChartAnimationListener();
    final Handler handler;

    /**
     * A single frame object is reused, so removeCallbacks(runnable) drops every pending post of
     * it, whether it came from post or postDelayed.
     */
    final Runnable runnable = new ViewportAnimationFrame(this);

    public ChartViewportAnimatorV8(Chart chart) {
        this.chart = chart;
        duration = 300L;
        // The no-argument Handler constructor throws if the constructing thread has no Looper.
        handler = new Handler();
    }

    @Override
    public void startAnimation(Viewport start, Viewport target) {
        this.startViewport.set(start);
        this.targetViewport.set(target);
        this.duration = 300L;
        isAnimationStarted = true;
        animationListener.onAnimationStarted();
        // start records the start time in uptime milliseconds, and duration holds the 300 ms.
        this.start = SystemClock.uptimeMillis();
        // post runs the first frame on the next loop pass, when elapsed is close to 0.
        handler.post(runnable);
    }

    @Override
    public void cancelAnimation() {
        // Clears isAnimationStarted, drops the pending runnable, sets the target viewport and
        // notifies the listener, so a stopped run still ends on the target.
        isAnimationStarted = false;
        handler.removeCallbacks(runnable);
        chart.setCurrentViewport(targetViewport);
        animationListener.onAnimationFinished();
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
