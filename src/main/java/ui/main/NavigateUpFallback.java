/*
 * Navigate-up fallback for AppBarConfiguration that never handles the event: onNavigateUp reports
 * false, and its identity comes from MainActivity.FalseProvider.INSTANCE.
 */
package ui.main;

import com.ellatix.telugumemes.MainActivity;

import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Function;

// Exposes the wrapped function so that equal adapters compare equal.
public final class NavigateUpFallback
implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {

    @Override
    public final Function<?> getFunctionDelegate() {
        return MainActivity.FalseProvider.INSTANCE;
    }

    @Override
    public final boolean onNavigateUp() {
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal to any listener that is also a FunctionAdapter whose delegate equals
        // FalseProvider.INSTANCE; hashCode uses the same instance to stay consistent.
        return other instanceof AppBarConfiguration.OnNavigateUpListener && other instanceof FunctionAdapter ?
            MainActivity.FalseProvider.INSTANCE.equals(((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return MainActivity.FalseProvider.INSTANCE.hashCode();
    }
}
