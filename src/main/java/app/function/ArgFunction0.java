package app.function;

/**
 * Zero-argument callable; its result type R is shared through kotlin.Function.
 */
public interface ArgFunction0<R> extends kotlin.Function<R> {
    R invoke();
}
