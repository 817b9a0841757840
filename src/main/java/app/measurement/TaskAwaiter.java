/*
 * Helpers that bridge Google Play services Tasks and Kotlin coroutine continuations. awaitTask
 * returns a finished task's result or rethrows its failure; for an unfinished task it registers a
 * completion listener instead. toCancellable reuses a continuation cached on a U8.i when it can
 * claim that continuation atomically, and otherwise creates a new one.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class TaskAwaiter implements Supplier, O3_2 {
    public static final Object awaitTask(com.google.android.gms.tasks.Task task, AwaitContinuation awaitContinuation) {
        try {
            // For a finished task, the checks run in a fixed order: a stored exception is thrown
            // first, then cancellation, and only then is the result returned. So a cancelled task
            // that also holds an exception surfaces the exception.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                return task.getResult();
            }
            // An unfinished task gets a listener wired to a new continuation object, and the value
            // returned is whatever that object's getResult gives at this point.
            P8.h_2 cancellableContinuationImpl = new P8.h_2<>(1, ContinuationHelpers.intercepted(awaitContinuation));
            cancellableContinuationImpl.initCancellability();
            Z8.a_2 executor = Z8.a_2.w;
            V6.T_2 listener = new V6.T_2();
            listener.w = cancellableContinuationImpl;
            task.addOnCompleteListener(executor, listener);
            Object result = cancellableContinuationImpl.getResult();
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable th) {
            // Every throwable, checked ones included, is rethrown unchanged through
            // rethrowUnchecked rather than wrapped.
            throw rethrowUnchecked(th);
        }
    }

    public static final void attachCancelHandler(P8.g_2 cancellableContinuation, P8.f_2 cancelHandler) {
        if (cancellableContinuation instanceof P8.h_2) {
            ((P8.h_2) cancellableContinuation).y(cancelHandler);
            return;
        }
        // Only the P8.h_2 type accepts a handler; any other implementation is rejected.
        throw new UnsupportedOperationException("third-party implementation of CancellableContinuation is not supported");
    }

    // Claims a reusable continuation from a dispatched continuation, or creates a new one.
    public static final P8.h_2 toCancellable(kotlin.coroutines.Continuation continuation) {
        // A continuation that is not a U8.i gets a new object built with 1 straight away.
        if (!(continuation instanceof U8.i)) {
            return new P8.h_2<>(1, continuation);
        }
        U8.i dispatchedContinuation = (U8.i) continuation;
        P8.h_2 cancellableContinuationImpl;
        P8.h_2 claimed;
        claim:
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = U8.i.D;
            Object obj = atomicReferenceFieldUpdater.get(dispatchedContinuation);
            U8.z_2 symbol = U8.j_2.b;
            cancellableContinuationImpl = null;
            // An empty slot is marked with the symbol and nothing is claimed, which leads to a new
            // object built with 2 at the end.
            if (obj == null) {
                atomicReferenceFieldUpdater.set(dispatchedContinuation, symbol);
                claimed = null;
                break;
            }
            // A cached object is claimed by swapping in the symbol with compareAndSet. If another
            // thread changes the slot first, the outer loop re-reads it.
            if (obj instanceof P8.h_2) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(dispatchedContinuation, obj, symbol)) {
                        claimed = (P8.h_2) obj;
                        break claim;
                    }
                } while (atomicReferenceFieldUpdater.get(dispatchedContinuation) == obj);
                continue;
            }
            // If the slot holds the symbol or a Throwable, the loop reads it again; any other
            // value throws IllegalStateException.
            if (obj != symbol && !(obj instanceof Throwable)) {
                throw new IllegalStateException(("Inconsistent state " + obj).toString());
            }
        }
        if (claimed != null) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2 = P8.h_2.C;
            Object obj2 = atomicReferenceFieldUpdater2.get(claimed);
            // A claimed object whose state is a P8.q_2 with a non-null d is not reused: q() is
            // called on it and a new object is returned instead. Otherwise its two fields are
            // reset to fixed values and the claimed object itself is returned.
            if (obj2 instanceof P8.q_2 && ((P8.q_2) obj2).d != null) {
                claimed.q();
            } else {
                P8.h_2.B.set(claimed, 536870911);
                atomicReferenceFieldUpdater2.set(claimed, P8.b_2.w);
                cancellableContinuationImpl = claimed;
            }
            if (cancellableContinuationImpl != null) {
                return cancellableContinuationImpl;
            }
        }
        return new P8.h_2<>(2, continuation);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable passes through without being declared.
     * Callers put throw in front of the call only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override // com.google.android.gms.internal.measurement.O3_2
    public Object a_7() {
        return ((E4_2) F4_2.x.get()).P();
    }

    /**
     * c throws for any class, and b answers false for any class.
     */
    @Override // com.google.android.gms.internal.measurement.O3_2
    public P3_2 c(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override // com.google.android.gms.internal.measurement.O3_2
    public boolean b(Class cls) {
        return false;
    }

    public void update(int value) {
        synchronized (this) {
            return;
        }
    }
}
