/*
 * Declares one setter that hands a ChartAnimationListener to an implementing animator.
 */
package lecho.lib.hellocharts.a;

import lecho.lib.hellocharts.animation.ChartAnimationListener;

/**
 * Data animator: takes the listener told about start and end (null means none).
 */
public interface ChartDataAnimator {

    void setChartAnimationListener(ChartAnimationListener listener);

}
