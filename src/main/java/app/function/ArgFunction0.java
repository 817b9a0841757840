package app.function;

/**
 * Zero-argument callable; its result type R is shared through q8.a_2.
 */
public interface ArgFunction0<R> extends q8.a_2<R> {
    R invoke();
}
