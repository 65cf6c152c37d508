/*
 * Runs every frame of ChartViewportAnimatorV8 by reading and writing that animator's
 * package-private fields directly, so the two classes must stay in the same package.
 */
package lecho.lib.hellocharts.a;

import android.os.SystemClock;

import lecho.lib.hellocharts.model.Viewport;

/**
 * One frame of ChartViewportAnimatorV8's animation: moves its viewport part of the way from start
 * to target and posts itself again after 16 ms, until the duration has passed; then it sets the
 * target and tells the listener that the animation has finished.
 */
class ViewportAnimationFrame implements Runnable {

    final ChartViewportAnimatorV8 animator;

    ViewportAnimationFrame(ChartViewportAnimatorV8 animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        long elapsed = SystemClock.uptimeMillis() - animator.start;
        // The test is strictly greater than: at elapsed equal to the duration, one more frame is
        // drawn with fraction 1, and the pass after it finishes.
        if (elapsed > animator.duration) {
            animator.isAnimationStarted = false;
            animator.handler.removeCallbacks(animator.runnable);
            animator.chart.setCurrentViewport(animator.targetViewport);
            animator.animationListener.onAnimationFinished();
            return;
        }
        // Example: 150 ms into 300 ms gives 0.5, which AccelerateDecelerateInterpolator maps to
        // 0.5. Near the end the input approaches 1, and the min keeps the eased value from going
        // above 1.
        float scale = Math.min(animator.interpolator.getInterpolation((float) elapsed / animator.duration), 1);
        Viewport start = animator.startViewport;
        Viewport target = animator.targetViewport;
        float diffLeft = (target.left - start.left) * scale;
        float diffTop = (target.top - start.top) * scale;
        float diffRight = (target.right - start.right) * scale;
        float diffBottom = (target.bottom - start.bottom) * scale;
        animator.newViewport.set(start.left + diffLeft, start.top + diffTop, start.right + diffRight, start.bottom + diffBottom);
        animator.chart.setCurrentViewport(animator.newViewport);
        // The repost uses this same object, so cancelAnimation's removeCallbacks on the animator's
        // runnable stops the chain.
        animator.handler.postDelayed(this, 16);
    }

}
