/*
 * Pushes each new most-downloaded list into the fragment's adapter, or hides the banner list and
 * the empty-state text when the list is null or empty. Unlike the editor and trending observers,
 * this observer never makes those views visible again when a later non-empty list arrives.
 */
package app.home.status;

import app.databinding.HomeContentBinding;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.ellatix.telugumemes.ui.homemain.MainFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MostDownloadedListObserver extends Lambda implements Function1 {

    public final MainFragment fragment;

    public MostDownloadedListObserver(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke(Object obj) {
        List categories = (List) obj;
        MainFragment this$0 = this.fragment;
        if (categories == null || ((Collection) categories).isEmpty()) {
            HomeContentBinding homeContentBinding = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding);
            homeContentBinding.bannerList.setVisibility(View.GONE);

            HomeContentBinding homeContentBinding2 = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding2);
            homeContentBinding2.emptyText.setVisibility(View.GONE);
        } else {
            // mostDownloadedAdapter must be assigned before a non-empty list arrives; otherwise an
            // uninitialized-property exception is thrown that names it.
            ListAdapter adapter = this$0.mostDownloadedAdapter;
            if (adapter != null) {
                adapter.submitList(categories);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mostDownloadedAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
