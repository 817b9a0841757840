/*
 * Callable with three arguments, P1 to P3, returning R through invoke.
 */
package app.function;

public interface ArgFunction3<P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
