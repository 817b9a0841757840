/*
 * Holds the suspended state of CollageFragment.loadCollageOnFirstTime: the pending result, a state
 * label and a saved fragment. When the coroutine resumes, invokeSuspend stores the result and
 * calls back into that method, passing this object as its continuation.
 */
package minebex.listeners;

import com.ellatix.minebex.collageFragment.CollageFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ellatix.minebex.collageFragment.CollageFragment", f = "CollageFragment.kt", l = {184, 202}, m = "loadCollageOnFirstTime")
public final class LoadCollageOnFirstTimeContinuation extends ContinuationImpl {
    public Object suspendResult;
    public int label;
    public CollageFragment savedFragment;
    public final CollageFragment this$0;

    public LoadCollageOnFirstTimeContinuation(CollageFragment collageFragment, Continuation<? super LoadCollageOnFirstTimeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = collageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // Sets the sign bit of label, which by the Kotlin coroutine convention tells the suspend
        // function it is being resumed with this existing continuation.
        this.label |= Integer.MIN_VALUE;
        return CollageFragment.loadCollageOnFirstTime(this.this$0, this);
    }
}
