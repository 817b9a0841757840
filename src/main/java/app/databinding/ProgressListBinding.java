/*
 * Abstract binding for a layout with a ConstraintLayout, a title TextView, a ProgressBar and a
 * RecyclerView. Its static inflate helpers create it from R.layout.explore_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;

public abstract class ProgressListBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListBinding(Object obj, View view, ConstraintLayout rootLayout, TextView titleView, ProgressBar progressBar, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static ProgressListBinding inflate(LayoutInflater inflater) {
        // Shortcut for the two-argument form with a null binding component.
        return inflate(inflater, null);
    }

    public static ProgressListBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // to a view tree.
        return inflateInternal(inflater, R.layout.explore_fragment, null, false, component);
    }
}
