/*
 * Resumption state for the fragment's createCollage suspend function. It keeps the value it was
 * resumed with and a label field that also carries flags. It also has slots where createCollage
 * can keep the fragment and the navigation holder across a suspension. When resumed it records the
 * value, marks itself and re-enters createCollage with itself as the continuation.
 */
package app.select;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.ellatix.minebex.selectFragment.SelectFragment;

import androidx.navigation.NavDirections;

@DebugMetadata(c = "com.ellatix.minebex.selectFragment.SelectFragment", f = "SelectFragment.kt", l = {128, 132}, m = "createCollage")
public final class CreateCollageContinuation extends ContinuationImpl {
    public Object result;
    public int labelFlags;
    public SelectFragment fragmentRef;
    public ObjectRef<NavDirections> collageHolder;
    public final SelectFragment fragment;

    public CreateCollageContinuation(SelectFragment fragment, Continuation<? super CreateCollageContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.labelFlags |= Integer.MIN_VALUE;
        return SelectFragment.createCollage(fragment, this);
    }
}
