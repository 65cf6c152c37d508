package lecho.lib.hellocharts.a;

import android.os.SystemClock;

/**
 * One frame of h's animation: moves h's viewport part of the way from start to target and posts
 * itself again after 16 ms, until the duration has passed; then it sets the target and tells the
 * listener that the animation has finished.
 */
class i implements Runnable {

    final h a;

    i(h animator) {
        this.a = animator;
    }

    @Override
    public void run() {
        long elapsed = SystemClock.uptimeMillis() - a.d;
        if (elapsed > a.i) {
            a.e = false;
            a.b.removeCallbacks(a.k);
            a.a.setCurrentViewport(a.g);
            a.j.b();
            return;
        }
        float scale = Math.min(a.c.getInterpolation((float) elapsed / a.i), 1);
        float diffLeft = (a.g.a - a.f.a) * scale;
        float diffTop = (a.g.b - a.f.b) * scale;
        float diffRight = (a.g.c - a.f.c) * scale;
        float diffBottom = (a.g.d - a.f.d) * scale;
        a.h.a(a.f.a + diffLeft, a.f.b + diffTop, a.f.c + diffRight, a.f.d + diffBottom);
        a.a.setCurrentViewport(a.h);
        a.b.postDelayed(this, 16);
    }

}
