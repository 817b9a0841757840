// Stand-in for a private helper of kotlinx.coroutines' CoroutineContext.kt (foldCopies), used by
// app.measurement.CoroutineUtils.runWithContext: joins two contexts, each copyable element of the added one
// copied for the child.
package tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

public final class ContextMerging {
    public static CoroutineContext foldContexts(CoroutineContext original, CoroutineContext appended, boolean isNewCoroutine) {
        // Ignores isNewCoroutine; kotlinx.coroutines also copies or merges the original's copyable
        // elements.
        CoroutineContext copies = appended.fold((CoroutineContext) EmptyCoroutineContext.INSTANCE, (result, element) ->
                result.plus(element instanceof CopyableThreadContextElement
                        ? ((CopyableThreadContextElement<?>) element).copyForChild() : element));
        return original.plus(copies);
    }
}
