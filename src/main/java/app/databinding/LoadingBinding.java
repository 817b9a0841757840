package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a loading screen with a progress bar, a message and a list.
 */
public abstract class LoadingBinding extends e0.f_2 {

    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final TextView messageText;

    /**
     * Unlike the other bindings, the root view comes first and the component comes last.
     */
    public LoadingBinding(View view, ProgressBar progressBar, TextView messageText, RecyclerView listView, Object component) {
        super(view,0, component);
        this.progressBar = progressBar;
        this.listView = listView;
        this.messageText = messageText;
    }

    public static final int NO_ID = 0;
}
