package app.measurement;

/**
 * Holds one callback; the final field never changes after construction.
 */
public final class ListenerHolder2 {
    public final Callback callback;

    public interface Callback {
    }

    public ListenerHolder2(Callback callback) {
        k5.l_2.i(callback);
        this.callback = callback;
    }
}
