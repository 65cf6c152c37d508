package lecho.lib.hellocharts.a;

/**
 * Implementations pass start and target to a(...) on their own fields instead of storing the
 * references.
 */
public interface f {

    void a(lecho.lib.hellocharts.f.j start, lecho.lib.hellocharts.f.j target);
    void a();
    void a(a_2 listener);

}
