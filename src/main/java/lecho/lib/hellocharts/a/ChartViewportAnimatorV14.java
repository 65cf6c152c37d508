package lecho.lib.hellocharts.a;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;

@SuppressLint("NewApi")
public class g implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener, f {

    private final lecho.lib.hellocharts.view.b_2 a;
    /**
     * c holds the start, d the target and e the interpolated viewport. e is reused on every frame.
     */
    private lecho.lib.hellocharts.f.j c = new lecho.lib.hellocharts.f.j();
    private lecho.lib.hellocharts.f.j d = new lecho.lib.hellocharts.f.j();
    private lecho.lib.hellocharts.f.j e = new lecho.lib.hellocharts.f.j();
    private a_2 f = new j();

    private ValueAnimator b;

    public g(lecho.lib.hellocharts.view.b_2 chartView) {
        this.a = chartView;
        b = ValueAnimator.ofFloat(0, 1);
        b.addListener(this);
        b.addUpdateListener(this);
        b.setDuration(300L);
    }

    @Override
    public void a(lecho.lib.hellocharts.f.j start, lecho.lib.hellocharts.f.j target) {
        this.c.a(start);
        this.d.a(target);
        // The duration is reset to 300 ms on every start.
        b.setDuration(300L);
        b.start();
    }

    @Override
    public void a() {
        b.cancel();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // 计算在动画某个时间点四条边各自移动的距离
        float scale = animation.getAnimatedFraction();
        // Each edge moves linearly, e.g. start left 0, target left 100 and fraction 0.25 give left
        // 25.
        float diffLeft = (d.a - c.a) * scale;
        float diffTop = (d.b - c.b) * scale;
        float diffRight = (d.c - c.c) * scale;
        float diffBottom = (d.d - c.d) * scale;
        e.a(c.a + diffLeft, c.b + diffTop, c.c + diffRight, c.d
                + diffBottom);
        a.setCurrentViewport(e);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // ValueAnimator also calls onAnimationEnd after cancel, so a() still snaps to the exact
        // target and notifies the listener.
        a.setCurrentViewport(d);
        f.b();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        f.a();
    }

    @Override
    public void a(a_2 listener) {
        if (null == listener) {
            this.f = new j();
        } else {
            this.f = listener;
        }
    }

}
