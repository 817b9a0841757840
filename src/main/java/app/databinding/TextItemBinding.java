/*
 * Binding for a single-TextView item layout (text_items). It is created through inflate and holds
 * the text view in a final field with no observable slots.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.R;

public abstract class TextItemBinding extends ViewDataBinding {
    public TextItemBinding(Object _bindingComponent, View _root, TextView textView
    ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    public static final int NO_FLAGS = 0;

    public final TextView textView;

    /**
     * As with LayoutInflater, true adds the root to parent at once; false only uses parent to
     * build layout parameters, leaving the caller to attach the root.
     */
    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.text_items, parent, attachToParent, null);
    }
}
