/*
 * Gathers static coroutine and string helpers alongside a Provider implementation. runUndispatched
 * runs a suspending block on the caller's thread and turns its outcome into a value, the
 * suspension marker or a thrown cause, using rethrowUnchecked so any throwable can escape without
 * being declared. lifecycleScope lazily creates one coroutine scope per Lifecycle and caches it in
 * the lifecycle's internal atomic reference, so repeated calls share that scope. interleave merges
 * two strings character by character, and getVersion returns a value read through R5_2.x.
 */
package app.measurement;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.R5_2;
import com.google.android.gms.internal.measurement.U5_2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class CoroutineHelper implements Provider {
    
    /**
     * Runs block directly in the calling thread. A throw from block is wrapped as a result rather
     * than escaping, then handed to coroutine.makeCompletingOnce.
     */
    public static final Object runUndispatched(final kotlinx.coroutines.internal.ScopeCoroutine coroutine, final kotlinx.coroutines.internal.ScopeCoroutine receiver, final kotlin.jvm.functions.Function2 block) {
        try {
            Object result;
            try {
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, coroutine);
            } catch (Throwable e) {
                result = new kotlinx.coroutines.CompletedExceptionally(e, false);
            }
            // A block that suspended leaves the coroutine uncompleted here, and only the
            // suspension marker is returned.
            final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != coroutine_SUSPENDED) {
                final Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
                // When makeCompletingOnce returns COMPLETING_WAITING_CHILDREN, the suspended marker is returned as well.
                if (state != kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    // A completed state that carries an exception rethrows its cause to the
                    // caller, and any other state is unboxed into the plain result.
                    if (!(state instanceof kotlinx.coroutines.CompletedExceptionally)) {
                        return kotlinx.coroutines.JobSupportKt.unboxState(state);
                    }
                    throw ((kotlinx.coroutines.CompletedExceptionally) state).cause;
                }
            }
            return coroutine_SUSPENDED;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * If the lifecycle already caches a scope, that scope is returned. Otherwise a scope is built
     * on a SupervisorJob with the immediate main dispatcher and published with compareAndSet. Only
     * the scope that wins the compare-and-set is registered and returned; a losing scope is
     * dropped, and the loop then reads the winner.
     */
    public static final androidx.lifecycle.LifecycleCoroutineScopeImpl lifecycleScope(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        final Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        AtomicReference<Object> obj;
        androidx.lifecycle.LifecycleCoroutineScopeImpl scope;
        // retry until a scope is stored, either this one or another thread's
        do {
            obj = lifecycle.getInternalScopeRef();
            final androidx.lifecycle.LifecycleCoroutineScopeImpl existing = (androidx.lifecycle.LifecycleCoroutineScopeImpl) obj.get();
            if (existing != null) {
                return existing;
            }
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            final kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
            scope = new androidx.lifecycle.LifecycleCoroutineScopeImpl(lifecycle, context);
        }
        while (!obj.compareAndSet(null, scope));
        final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        final kotlinx.coroutines.MainCoroutineDispatcher dispatcherHolder = kotlinx.coroutines.Dispatchers.getMain();
        scope.register();
        return scope;
    }
    
    /**
     * Requires s to be as long as str or exactly one character longer, else throws
     * IllegalArgumentException; for example interleave("abc", "xy") appends a, x, b, y, c and
     * returns "axbyc".
     */
    public static String interleave(final String s, final String str) {
        if (s.length() - str.length() >= 0 && s.length() - str.length() <= 1) {
            final StringBuilder sb = new StringBuilder(s.length() + str.length());
            for (int i = 0; i < s.length(); ++i) {
                sb.append(s.charAt(i));
                if (str.length() > i) {
                    sb.append(str.charAt(i));
                }
            }
            return sb.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    @Override
    public final Object getVersion() {
        return ((U5_2) R5_2.x.get()).a();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
