package app.function;

/**
 * Two-argument callable, implemented by the collage coroutine steps in app.select.
 */
public interface ArgFunction2<P1, P2, R> extends q8.a_2<R> {
    R invoke(P1 p1, P2 p2);
}
