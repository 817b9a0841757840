/*
 * Displays each trending list in the fragment's trending adapter and makes the grid and its footer
 * match. A non-empty list is submitted, and the footer layout, grid and footer text are shown. A
 * null or empty list hides the grid and footer text but leaves the footer layout and the adapter's
 * contents unchanged.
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

public final class TrendingListObserver extends Lambda implements Function1 {

    public final MainFragment fragment;

    public TrendingListObserver(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke(Object obj) {
        List trending = (List) obj;
        MainFragment this$0 = this.fragment;
        if (trending != null && !((Collection) trending).isEmpty()) {
            // trendingAdapter must be assigned before the first non-empty list arrives; otherwise
            // an uninitialized-property exception is thrown that names it.
            ListAdapter adapter = this$0.trendingAdapter;
            if (adapter != null) {
                adapter.submitList(trending);

                HomeContentBinding homeContentBinding2 = this$0.getBinding();
                // The binding is read once and reused for all three views. If it is null,
                // checkNotNull throws before any visibility changes.
                Intrinsics.checkNotNull(homeContentBinding2);
                homeContentBinding2.footerLayout.setVisibility(View.VISIBLE);
                // An earlier empty list hid them.
                homeContentBinding2.gridList.setVisibility(View.VISIBLE);
                homeContentBinding2.footerText.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("trendingAdapter");
                throw null;
            }
        } else {
            HomeContentBinding homeContentBinding3 = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding3);
            homeContentBinding3.gridList.setVisibility(View.GONE);
            homeContentBinding3.footerText.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
