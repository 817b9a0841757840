/*
 * Nine type parameters over kotlin.Function, but it declares no invoke method itself.
 */
package app.function;

public interface ArgFunction9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends kotlin.Function<R> {
}
