// Stand-in for a private fold of kotlinx.coroutines' CoroutineContext.kt (hasCopyableElements), used by
// app.measurement.CoroutineUtils.runWithContext: true once any element is a CopyableThreadContextElement.
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextOps {
    public static final Function2<Boolean, CoroutineContext.Element, Boolean> copyableFold =
            (result, element) -> result || element instanceof CopyableThreadContextElement;
}
