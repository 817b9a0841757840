/*
 * Abstract binding holding a TextView, a ProgressBar and a RecyclerView, with an inflate helper
 * for R.layout.fragment_video_pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;

public abstract class RecyclerStatusBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * The binding component is the last parameter here but is passed first to the base
     * constructor.
     */
    public RecyclerStatusBinding(View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.textView = textView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public static RecyclerStatusBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, no attachment and a null component, so the caller must place
        // the root.
        return inflateInternal(inflater, R.layout.fragment_video_pager, null, false, null);
    }
}
