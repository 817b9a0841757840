package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with one text view, no variables and no observed fields.
 */
public abstract class TextItemBinding extends e0.f_2 {
    public TextItemBinding(Object _bindingComponent, View _root, TextView textView
    ) {
        super(_root, 0, _bindingComponent);
        this.textView = textView;
    }

    public static final int NO_FLAGS = 0;

    public final TextView textView;
}
