// Stand-in for the continuation helper that app/measurement/TaskAwaiter calls: it hands on to Kotlin's
// IntrinsicsKt.intercepted, which wraps the continuation in its dispatcher's interceptor.
package app.measurement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationHelpers {
    private ContinuationHelpers() {}

    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
