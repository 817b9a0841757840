// Stand-in for a kotlinx-coroutines internal (not public API of the served library), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package P8;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class h_2<T> implements P8.g_2 {
    public static final AtomicIntegerFieldUpdater<h_2> B = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "decision");
    public static final AtomicReferenceFieldUpdater<h_2, Object> C = AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "state");

    private volatile int decision;
    private volatile Object state;
    public final int mode;
    public final kotlin.coroutines.Continuation<T> delegate;

    public h_2(int mode, kotlin.coroutines.Continuation<T> delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public Object getResult() {
        return null;
    }

    public Object initCancellability() {
        return null;
    }

    public Object q() {
        return null;
    }

    public Object y(Object a0) {
        return null;
    }
}
