package ui.explore.support;

import B5.o0_2;

import P8.B_2;

import androidx.lifecycle.b0_2;

/**
 * Resets the feed search. It starts an empty-query filter on the view model's scope and then
 * publishes an empty query.
 */
@w8.e_2(c = "com.ellatix.telugumemes.ui.explore.ExploreViewModel$clearFeedSearchResult$1", f = "ExploreViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearFeedSearchCoroutine extends w8.h_2 implements D8.p_2 {
    public final ExploreViewModel viewModel;

    public ClearFeedSearchCoroutine(ExploreViewModel exploreViewModel, u8.d_2<? super ClearFeedSearchCoroutine> continuation) {
        super(2, (u8.d_2) continuation);
        this.viewModel = exploreViewModel;
    }

    @Override
    public final u8.d_2<q8.o_2> p(Object obj, u8.d_2<?> continuation) {
        return (u8.d_2<q8.o_2>) (u8.d_2) new ClearFeedSearchCoroutine(this.viewModel, (u8.d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ClearFeedSearchCoroutine) (Object) p((B_2) obj, (u8.d_2) obj2)).s(q8.o_2.a);
    }

    @Override
    public final Object s(Object obj) {
        v8.a_2 suspended = v8.a_2.COROUTINE_SUSPENDED;
        q8.i.b(obj);
        ExploreViewModel exploreViewModel = this.viewModel;
        // The filter runs as its own coroutine and is not awaited here.
        o0_2.d(b0_2.a(exploreViewModel), null, null, new FilterTemplatesCoroutine(exploreViewModel, "", null), 3);
        exploreViewModel.searchQueryLiveData.i("");
        return q8.o_2.a;
    }
}
