package lecho.lib.hellocharts.a;

/**
 * Listener that ignores both events; stands in when no listener is given.
 */
public class j implements a_2 {

    @Override
    public void a() {
    }

    @Override
    public void b() {
    }

}
