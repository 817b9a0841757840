package app.function;

/**
 * One-argument callable; p1 is passed straight in and R is returned.
 */
public interface ArgFunction1<P1, R> extends q8.a_2<R> {
    R invoke(P1 p1);
}
