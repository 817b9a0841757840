/*
 * A one-step coroutine body that makes the photo container on the details screen visible. invoke
 * builds a fresh instance through create and runs invokeSuspend at once with Unit. The body never
 * suspends, so it finishes in that single call and returns Unit. It holds only the fragment, whose
 * binding and visibility are checked when it runs, not when it is created.
 */
package app.ui.downloadactions;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.databinding.PhotoAdBinding2;

import com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment;

@DebugMetadata(c = "com.ellatix.telugumemes.ui.downloadDetails.DownloadDetailsFragment$startEnterTransitionAfterLoadingImage$1$onError$1", f = "DownloadDetailsFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowPhotoContainerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DownloadDetailsFragment fragment;

    public ShowPhotoContainerCoroutine(DownloadDetailsFragment fragment, Continuation<? super ShowPhotoContainerCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowPhotoContainerCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowPhotoContainerCoroutine(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, because nothing here suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        DownloadDetailsFragment downloadDetailsFragment = fragment;
        // Skips the update when the view is gone (binding null) or the fragment is not visible, so
        // a late callback does not touch a torn-down layout.
        if (downloadDetailsFragment.binding != null && downloadDetailsFragment.isVisible()) {
            PhotoAdBinding2 photoAdBinding = downloadDetailsFragment.binding;
            Intrinsics.checkNotNull(photoAdBinding);
            // 0 is View.VISIBLE.
            photoAdBinding.photoContainer.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
