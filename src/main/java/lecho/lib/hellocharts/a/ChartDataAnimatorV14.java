package lecho.lib.hellocharts.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class c implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, b_2 {
    private final lecho.lib.hellocharts.view.b_2 a;
    /**
     * Never null: a null listener is replaced by a new j, so the callbacks below need no null
     * check.
     */
    private a_2 c = new j();

    private ValueAnimator b;

    public c(lecho.lib.hellocharts.view.b_2 chartView) {
        this.a = chartView;
        // Runs from 0 to 1 and passes the animated fraction to the chart view on every frame.
        b = ValueAnimator.ofFloat(0, 1);
        b.addListener(this);
        b.addUpdateListener(this);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        a.a(animator.getAnimatedFraction());
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a.a();
        c.b();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        c.a();
    }

    @Override
    public void a(a_2 listener) {
        if (null == listener) {
            this.c = new j();
        } else {
            this.c = listener;
        }
    }

}
