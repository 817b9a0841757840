package ui.main;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

/**
 * equals and hashCode both follow the callback, so two adapters around the same callback are
 * treated as the same observer.
 */
public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {

    public final Function1 callback;

    public LiveDataObserverAdapter(ObserveAction callback) {
        this.callback = callback;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Forwards each value unchanged, null included.
     */
    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
