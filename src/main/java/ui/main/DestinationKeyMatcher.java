package ui.main;

import com.ellatix.telugumemes.MainActivity;

import app.navui.AppBarSettings;
import app.runtime.FunctionAdapter;
import app.stdlib.Function;

// Exposes the wrapped function so that equal adapters compare equal.
public final class DestinationKeyMatcher
implements AppBarSettings.CompareCriteriaMatcher, FunctionAdapter {

    /**
     * All instances share one delegate, so any two compare equal.
     */
    @Override
    public final Function<?> getFunctionDelegate() {
        return MainActivity.FalseProvider.INSTANCE;
    }

    /**
     * Always false.
     */
    @Override
    public final boolean isDismissed() {
        return Boolean.FALSE;
    }

    /**
     * Equal only to objects implementing both interfaces whose delegate equals the shared
     * provider. hashCode follows that same provider.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof AppBarSettings.CompareCriteriaMatcher && other instanceof FunctionAdapter ?
            MainActivity.FalseProvider.INSTANCE.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return MainActivity.FalseProvider.INSTANCE.hashCode();
    }
}
