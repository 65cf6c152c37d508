package lecho.lib.hellocharts.f;

/**
 * Viewport of the animators in lecho.lib.hellocharts.a: a = left, b = top, c = right, d = bottom.
 */
public class j {

    public float a;
    public float b;
    public float c;
    public float d;

    public void a(j v) {
        a(v.a, v.b, v.c, v.d);
    }

    public void a(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

}
