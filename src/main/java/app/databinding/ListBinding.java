package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import downloads.ui.DownloadsViewModel;

/**
 * One observed local field (count 1) for the view model's status, plus the bound viewModel
 * variable.
 */
public abstract class ListBinding extends e0.f_2 {
    public ListBinding(Object _bindingComponent, View _root, TextView emptyText,
            ProgressBar progressBar, RelativeLayout listContainer, RecyclerView recyclerView
    ) {
        // Reserves one observer slot, y[0], used by the implementation for the status live data.
        super(_root, 1, _bindingComponent);
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations flag the view model as changed and rebind.
     */
    public abstract void setViewModel(DownloadsViewModel viewModel);

    public static final int NO_FLAGS = 0;

    public DownloadsViewModel viewModel;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RelativeLayout listContainer;
    public final RecyclerView recyclerView;
}
