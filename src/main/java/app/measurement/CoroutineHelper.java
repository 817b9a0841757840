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
     * than escaping, then handed to coroutine.T.
     */
    public static final Object runUndispatched(final U8.w_2 coroutine, final U8.w_2 receiver, final D8.p_2 block) {
        try {
            Object result;
            try {
                E8.y_2.d(2, block);
                result = block.i(receiver, coroutine);
            } catch (Throwable e) {
                result = new P8.r_2(e, false);
            }
            final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != coroutine_SUSPENDED) {
                final Object state = coroutine.T(result);
                // When T returns P8.o0_2.b, the suspended marker is returned as well.
                if (state != P8.o0_2.b) {
                    if (!(state instanceof P8.r_2)) {
                        return P8.o0_2.a(state);
                    }
                    // A failure state rethrows its stored throwable.
                    throw ((P8.r_2) state).a;
                }
            }
            return coroutine_SUSPENDED;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw rethrowUnchecked(thrown);
        }
    }
    
    /**
     * Returns the scope stored on the lifecycle, creating it at most once. The launch below runs
     * only for the thread that stored it.
     */
    public static final androidx.lifecycle.s_2 lifecycleScope(final LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        final Lifecycle lifecycle = owner.getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        AtomicReference<Object> obj;
        androidx.lifecycle.s_2 scope;
        // retry until a scope is stored, either this one or another thread's
        do {
            obj = lifecycle.a;
            final androidx.lifecycle.s_2 existing = (androidx.lifecycle.s_2) obj.get();
            if (existing != null) {
                return existing;
            }
            W8.c_2 defaultDispatcher = P8.P_2.a;
            final u8.f_2 context = u8.f_2.a_2.a_3.c(new P8.x0_2(null), U8.r_2.a.B0());
            scope = new androidx.lifecycle.s_2(lifecycle, context);
        }
        while (!obj.compareAndSet(null, scope));
        final W8.c_2 defaultDispatcher = P8.P_2.a;
        final U8.r_2 dispatcherHolder = U8.r_2.a;
        CoroutineUtils.launch(scope, dispatcherHolder.B0(), null, new androidx.lifecycle.r_2(scope, null), 2);
        return scope;
    }
    
    /**
     * s must have the same length as str or be one longer. The result alternates characters
     * starting with s: "ace" and "bd" give "abcde". Two empty strings give "".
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
