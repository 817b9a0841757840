/*
 * Base binding for a list screen that pairs a RecyclerView with an empty-state text and a progress
 * bar, driven by a DownloadsViewModel. Callers create it through inflate and hand in the model
 * with setViewModel. The implementing class then keeps the views in step with the model's state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;

import downloads.ui.DownloadsViewModel;

public abstract class ListBinding extends ViewDataBinding {
    public ListBinding(Object _bindingComponent, View _root, TextView emptyText,
            ProgressBar progressBar, RelativeLayout listContainer, RecyclerView list
    ) {
        // Reserves one observer slot, mLocalFieldObservers[0], used by the implementation for the status live data.
        super(_bindingComponent, _root, 1);
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.listContainer = listContainer;
        this.list = list;
    }

    /**
     * The implementation stores the model in viewModel, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(DownloadsViewModel viewModel);

    public static final int NO_FLAGS = 0;

    protected DownloadsViewModel viewModel;

    /**
     * Returns null until a model has been assigned.
     */
    public DownloadsViewModel getViewModel() {
        return viewModel;
    }
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RelativeLayout listContainer;
    public final RecyclerView list;

    /**
     * Inflates downloads_fragment with no parent and without attaching, so the caller must add the
     * returned binding's root to a view tree itself.
     */
    public static ListBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.downloads_fragment, null, false, null);
    }
}
