package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list with a progress bar and a status label; note that the constructor takes its
 * arguments in a different order from the fields.
 */
public abstract class RecyclerProgressBinding extends e0.f_2 {
    public static final int NO_ID = 0;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public RecyclerProgressBinding(View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView, Object obj) {
        // The 0 passed here means there are no observable fields.
        super(view, 0, obj);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
