package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list layout holding a progress bar, a label and a recycler view.
 */
public abstract class ProgressListBinding extends e0.f_2 {
    public static final int NO_ID = 0;
    public final ConstraintLayout constraintLayout;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public ProgressListBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, ProgressBar progressBar, RecyclerView recyclerView) {
        // The 0 passed here means no observable fields are tracked.
        super(view, 0, obj);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
