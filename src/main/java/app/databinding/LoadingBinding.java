/*
 * Abstract binding for a loading screen that holds a progress bar, a message text view and a list,
 * and inflates its layout detached from any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;

public abstract class LoadingBinding extends ViewDataBinding {

    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final TextView messageText;

    /**
     * Takes the root view first and the binding component last, then hands them to ViewDataBinding
     * in its own order.
     */
    public LoadingBinding(View view, ProgressBar progressBar, TextView messageText, RecyclerView listView, Object component) {
        super(component, view, 0);
        this.progressBar = progressBar;
        this.listView = listView;
        this.messageText = messageText;
    }

    public static final int NO_ID = 0;

    public static LoadingBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.movies_fragment, null, false, null);
    }
}
