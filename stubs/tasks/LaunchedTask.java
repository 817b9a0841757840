// Stand-in for kotlinx.coroutines' package-private StandaloneCoroutine (the Job that launch() starts), which
// app.measurement.CoroutineUtils.launchCoroutine builds by hand.
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class LaunchedTask<T> extends AbstractCoroutine<T> {
    public LaunchedTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
