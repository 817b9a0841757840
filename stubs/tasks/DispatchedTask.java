// Stand-in for kotlinx.coroutines' DispatchedCoroutine, whose decision field is private: the scope coroutine of
// app.measurement.CoroutineUtils.runWithContext when the block runs on another dispatcher. DECISION is 0 while
// undecided, 1 once the caller suspended, 2 once the block finished first.
package tasks;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public class DispatchedTask<T> extends ScopeCoroutine<T> {
    public static final AtomicIntegerFieldUpdater<DispatchedTask> DECISION =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedTask.class, "decision");
    private volatile int decision;

    public DispatchedTask(Continuation<? super T> continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public Object getState() {
        return getState$kotlinx_coroutines_core();
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        // the block finished before the caller suspended: the caller reads the state itself
        if (DECISION.compareAndSet(this, 0, 2)) {
            return;
        }
        // Any decision but 0 resumes the caller; kotlinx.coroutines throws when it is already 2.
        DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont),
                CompletionStateKt.recoverResult(state, uCont));
    }
}
