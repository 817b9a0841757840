/*
 * Coroutine body for the step of collage creation that prepares navigation without performing it.
 * It reads how many images the fragment currently has selected, wraps that count in an
 * ActionToCollage and stores it in a shared ObjectRef. CollageNavigator later reads that holder
 * and navigates. The body has no suspension point, so invoking it completes at once with Unit.
 */
package app.select;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import com.ellatix.minebex.selectFragment.SelectFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import androidx.navigation.NavDirections;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.ellatix.minebex.selectFragment.SelectFragment$createCollage$2", f = "SelectFragment.kt", l = {}, m = "invokeSuspend")
public final class CollageSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObjectRef<NavDirections> collageHolder;
    public final SelectFragment fragment;

    public CollageSizeUpdater(ObjectRef<NavDirections> holder, SelectFragment selectFragment, Continuation<? super CollageSizeUpdater> completion) {
        super(2, (Continuation) completion);
        this.collageHolder = holder;
        this.fragment = selectFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CollageSizeUpdater(collageHolder, fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollageSizeUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The count is read at run time, e.g. four selected images yields ActionToCollage(4),
        // whose Bundle holds imagesinTemplate=4.
        int size = fragment.selectedImages.size();
        ActionToCollage action = new ActionToCollage(size);
        // Replaces any directions stored earlier, so the last run decides the count.
        this.collageHolder.element = action;
        return Unit.INSTANCE;
    }
}
