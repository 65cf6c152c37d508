package lecho.lib.hellocharts.a;

/**
 * Animation listener: a() when an animation starts, b() when it has finished.
 */
public interface a_2 {

    void a();

    void b();

}
