/*
 * Coroutine body for the step of collage creation that carries out a navigation prepared
 * elsewhere. It reads the directions from a shared ObjectRef, which CollageSizeUpdater fills with
 * an ActionToCollage, so that step has to run first for anything to happen. Navigation happens
 * only while the fragment's nav controller still shows the select screen and the holder is
 * non-null. Otherwise the body just returns Unit.
 */
package app.select;

import com.ellatix.minebex.R;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import com.ellatix.minebex.selectFragment.SelectFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.ellatix.minebex.selectFragment.SelectFragment$createCollage$3", f = "SelectFragment.kt", l = {}, m = "invokeSuspend")
public final class CollageNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectFragment fragment;
    public final ObjectRef<NavDirections> collageHolder;

    public CollageNavigator(ObjectRef holder, SelectFragment selectFragment, Continuation completion) {
        super(2, completion);
        this.fragment = selectFragment;
        this.collageHolder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each run gets a fresh instance that reuses the same holder and fragment, so every run
        // sees one shared holder.
        return (Continuation<Unit>) (Continuation) new CollageNavigator(this.collageHolder, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so invoking it runs to completion at once and returns
        // Unit unless it throws.
        return ((CollageNavigator) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure the coroutine was resumed with, before any navigation is attempted.
        ResultKt.throwOnFailure(obj);
        SelectFragment selectFragment = fragment;
        NavDestination destination = NavHostFragment.findNavController(selectFragment).getCurrentDestination();
        // navigate only while still on the select screen
        if (destination != null && destination.getId() == R.id.selectFragment) {
            NavDirections directions = collageHolder.element;
            if (directions != null) {
                NavHostFragment.findNavController(selectFragment).navigate(directions);
            }
        }
        return Unit.INSTANCE;
    }
}
