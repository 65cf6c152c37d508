package lecho.lib.hellocharts.a;

/**
 * Data animator: takes the listener told about start and end (null means none).
 */
public interface b_2 {

    void a(a_2 listener);

}
