package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Base binding for a layout holding a single TextView.
 */
public abstract class TextBinding extends e0.f_2 {
    public static final int NO_ID = 0;
    public final TextView textView;

    public TextBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.textView = textView;
    }
}
