/*
 * Callable with one argument of type P1, returning R through invoke.
 */
package app.function;

public interface ArgFunction1<P1, R> extends kotlin.Function<R> {
    R invoke(P1 p1);
}
