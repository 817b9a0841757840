package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a status list: a label, a progress bar and a recycler view.
 */
public abstract class RecyclerStatusBinding extends e0.f_2 {
    public static final int NO_ID = 0;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    public RecyclerStatusBinding(View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView, Object obj) {
        // The 0 passed here means there are no observable fields.
        super(view, 0, obj);
        this.textView = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
