package lecho.lib.hellocharts.a;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Posts k on a Handler instead of using ValueAnimator. The Handler binds to the Looper of the
 * thread that constructs this object.
 */
public class h implements f {

    final lecho.lib.hellocharts.view.b_2 a;
    final Interpolator c = new AccelerateDecelerateInterpolator();
    long d;
    long i;
    boolean e = false;
    lecho.lib.hellocharts.f.j f = new lecho.lib.hellocharts.f.j();
    lecho.lib.hellocharts.f.j g = new lecho.lib.hellocharts.f.j();
    lecho.lib.hellocharts.f.j h = new lecho.lib.hellocharts.f.j();
    a_2 j = new j();
    final Handler b;

    final Runnable k = new i(this);

    public h(lecho.lib.hellocharts.view.b_2 chartView) {
        this.a = chartView;
        i = 300L;
        b = new Handler();
    }

    @Override
    public void a(lecho.lib.hellocharts.f.j start, lecho.lib.hellocharts.f.j target) {
        this.f.a(start);
        this.g.a(target);
        this.i = 300L;
        e = true;
        j.a();
        // d records the start time in uptime milliseconds, and i holds the 300 ms duration.
        d = SystemClock.uptimeMillis();
        b.post(k);
    }

    @Override
    public void a() {
        // Clears e, drops the pending k, sets the target viewport and notifies the listener, so a
        // stopped run still ends on the target.
        e = false;
        b.removeCallbacks(k);
        a.setCurrentViewport(g);
        j.b();
    }

    @Override
    public void a(a_2 listener) {
        if (null == listener) {
            this.j = new j();
        } else {
            this.j = listener;
        }
    }

}
