/*
 * Shows each new-template list in the fragment's adapter and hides the progress bar once data
 * arrives. Only null counts as missing here: an empty list is still submitted. A null list hides
 * the category list and its title instead and leaves the progress bar as it is.
 */
package app.home.status;

import app.databinding.HomeContentBinding;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.ellatix.telugumemes.ui.homemain.MainFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewTemplateListObserver extends Lambda implements Function1 {

    public final MainFragment fragment;

    public NewTemplateListObserver(MainFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke(Object obj) {
        List templates = (List) obj;
        MainFragment this$0 = this.fragment;
        if (templates != null) {
            // newTemplateAdapter must already be assigned; otherwise the runtime throws an
            // uninitialized-property exception that names it.
            ListAdapter adapter = this$0.newTemplateAdapter;
            if (adapter != null) {
                // Lists longer than 11 are cut to their first ten entries (as in ExploreViewModel);
                // subList is a view backed by the incoming list, not a copy.
                List list = templates.size() > 11 ? templates.subList(0, 10) : templates;

                adapter.submitList(list);

                HomeContentBinding homeContentBinding3 = this$0.getBinding();
                Intrinsics.checkNotNull(homeContentBinding3);
                View progressBar = homeContentBinding3.progressBar;
                // The spinner is hidden only after submitList, so it stays up until the adapter
                // has been given data.
                progressBar.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("newTemplateAdapter");
                throw null;
            }
        } else {
            HomeContentBinding homeContentBinding4 = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding4);
            homeContentBinding4.categoryList.setVisibility(View.GONE);

            HomeContentBinding homeContentBinding5 = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding5);
            View view3 = homeContentBinding5.categoryTitle;
            view3.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
