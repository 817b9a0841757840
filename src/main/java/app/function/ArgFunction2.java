/*
 * Callable with two arguments, P1 and P2, returning R through invoke.
 */
package app.function;

public interface ArgFunction2<P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 p1, P2 p2);
}
