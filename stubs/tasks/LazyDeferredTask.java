// Stand-in for kotlinx.coroutines' package-private LazyDeferredCoroutine: a DeferredTask whose block runs only
// when it is started or awaited (CoroutineStart.LAZY in app.measurement.CoroutineUtils.newDeferred).
package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

public class LazyDeferredTask<T> extends DeferredTask<T> {
    private final Continuation<Unit> continuation;

    @SuppressWarnings("unchecked")
    public LazyDeferredTask(CoroutineContext parentContext, Function2 block) {
        super(parentContext, false);
        continuation = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(continuation, this);
    }
}
