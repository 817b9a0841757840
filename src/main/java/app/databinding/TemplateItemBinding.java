/*
 * Abstract binding for a template list item with an image, a title and a subtitle, plus the bound
 * Template that subclasses set through setTemplate().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.model.Template;

public abstract class TemplateItemBinding extends ViewDataBinding {

    public final TextView subtitleText;
    public final TextView titleText;
    public final ImageView imageView;
    public Template mTemplate;

    /**
     * Views are assigned by position; titleText and subtitleText share a type, so swapping them
     * compiles.
     */
    public TemplateItemBinding(Object component, View root, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(component, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setTemplate(Template template);

    public static final int NO_ID = 0;
}
