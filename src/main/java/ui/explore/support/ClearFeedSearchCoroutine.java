package ui.explore.support;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Resets the feed search. It starts an empty-query filter on the view model's scope and then
 * publishes an empty query.
 */
@DebugMetadata(c = "com.ellatix.telugumemes.ui.explore.ExploreViewModel$clearFeedSearchResult$1", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearFeedSearchCoroutine extends SuspendLambda implements Function2 {
    public final ExploreViewModel viewModel;

    public ClearFeedSearchCoroutine(ExploreViewModel exploreViewModel, Continuation<? super ClearFeedSearchCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ClearFeedSearchCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearFeedSearchCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ExploreViewModel exploreViewModel = this.viewModel;
        // The filter runs as its own coroutine and is not awaited here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(exploreViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new FilterTemplatesCoroutine(exploreViewModel, ""));
        exploreViewModel.searchQueryLiveData.setValue("");
        return Unit.INSTANCE;
    }
}
