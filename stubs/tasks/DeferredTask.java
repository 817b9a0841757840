// Stand-in for kotlinx.coroutines' package-private DeferredCoroutine (the coroutine that async() starts), which
// app.measurement.CoroutineUtils.newDeferred builds by hand.
package tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

public class DeferredTask<T> extends AbstractCoroutine<T> implements Deferred<T> {
    public DeferredTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getCompleted() {
        return (T) getCompletedInternal$kotlinx_coroutines_core();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object await(Continuation<? super T> continuation) {
        return awaitInternal((Continuation<Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public SelectClause1<T> getOnAwait() {
        return (SelectClause1<T>) getOnAwaitInternal();
    }
}
