package lecho.lib.hellocharts.view;

/**
 * What the animators in lecho.lib.hellocharts.a drive: a(float) takes the data animation's
 * fraction, a() ends the data animation, setCurrentViewport shows a viewport.
 */
public interface b_2 {

    void a(float scale);

    void a();

    void setCurrentViewport(lecho.lib.hellocharts.f.j targetViewport);

}
