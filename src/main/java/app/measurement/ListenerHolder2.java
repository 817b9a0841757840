package app.measurement;

/**
 * Holds one callback; the final field never changes after construction.
 */
public final class ListenerHolder2 {
    public final Callback callback;

    public interface Callback {
    }

    public ListenerHolder2(Callback callback) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
        this.callback = callback;
    }
}
