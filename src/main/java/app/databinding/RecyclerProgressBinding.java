/*
 * Abstract binding holding a ProgressBar, a RecyclerView and a TextView, with an inflate helper
 * for R.layout.fragment_template_feed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;

public abstract class RecyclerProgressBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView textView;

    /**
     * The binding component comes last in this parameter list but is forwarded first to the base
     * constructor.
     */
    public RecyclerProgressBinding(View view, ProgressBar progressBar, TextView textView, RecyclerView recyclerView, Object obj) {
        super(obj, view, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static RecyclerProgressBinding inflate(LayoutInflater inflater) {
        // Creates a detached root with no parent and a null component; the caller attaches it.
        return inflateInternal(inflater, R.layout.fragment_template_feed, null, false, null);
    }
}
