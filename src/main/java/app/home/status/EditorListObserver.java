/*
 * Feeds each new template list to the fragment's editor adapter and makes the top list and its
 * title match. A null or empty list hides both views and leaves the adapter's current contents in
 * place. A non-empty list is submitted and both views are shown again.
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

public final class EditorListObserver extends Lambda implements Function1 {

    public final MainFragment fragment;

    public EditorListObserver(MainFragment fragment) {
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
        if (templates == null || ((Collection) templates).isEmpty()) {
            HomeContentBinding homeContentBinding = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding);
            homeContentBinding.topList.setVisibility(View.GONE);

            HomeContentBinding homeContentBinding2 = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding2);
            homeContentBinding2.titleText.setVisibility(View.GONE);
        } else {
            // editorAdapter must be assigned before the first non-empty list arrives; if it is
            // still null, the Kotlin runtime throws an uninitialized-property exception that names
            // it.
            ListAdapter adapter = this$0.editorAdapter;
            if (adapter != null) {
                // ListAdapter diffs the new list against the current one before updating rows, so
                // unchanged templates are not rebound.
                adapter.submitList(templates);
                // An earlier empty list hid them.
                this$0.getBinding().topList.setVisibility(View.VISIBLE);
                this$0.getBinding().titleText.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editorAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
