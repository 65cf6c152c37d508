/*
 * Contract shared by ChartViewportAnimatorV14 and ChartViewportAnimatorV8 for moving a chart's
 * current viewport from a start viewport to a target viewport.
 */
package lecho.lib.hellocharts.a;

import lecho.lib.hellocharts.animation.ChartAnimationListener;
import lecho.lib.hellocharts.model.Viewport;

/**
 * Implementations pass start and target to set(...) on their own viewports instead of storing the
 * references.
 */
public interface ChartViewportAnimator {

    void startAnimation(Viewport start, Viewport target);
    void cancelAnimation();
    void setChartAnimationListener(ChartAnimationListener listener);

}
