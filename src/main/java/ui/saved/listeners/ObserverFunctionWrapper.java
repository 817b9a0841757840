/*
 * Adapts a Kotlin one-argument function into an androidx Observer: onChanged passes each value to
 * the function. Through the FunctionAdapter delegate, equals and hashCode follow the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package ui.saved.listeners;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public ObserverFunctionWrapper(Function1 argFunction1) {
        this.function = argFunction1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    // Wrappers are equal when they adapt the same function
    @Override
    public final boolean equals(Object obj) {
        // Any Observer that also implements FunctionAdapter is compared by its delegate, not only
        // this class; hashCode hashes the same function, which keeps it consistent with equals.
        if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
