/*
 * Five type parameters over kotlin.Function, but it declares no invoke method itself.
 */
package app.function;

public interface ArgFunction5<P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
}
