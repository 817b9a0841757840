/*
 * Holds one Callback in a final field, and the constructor rejects a null callback through
 * Preconditions.checkNotNull before storing it.
 */
package app.measurement;

public final class CallbackHolder {
    public final Callback callback;

    public interface Callback {
    }

    public CallbackHolder(Callback callback) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(callback);
        this.callback = callback;
    }
}
