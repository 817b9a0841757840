/*
 * Base binding for an image item tied to a Template; the subclass implements setTemplate, stores
 * the template in the public field and updates the ImageView from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.model.Template;

public abstract class TemplateImageBinding2 extends ViewDataBinding {
    public TemplateImageBinding2(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setTemplate(Template template);

    public static final int NO_FLAGS = 0;

    public Template template;
    public final ImageView imageView;
}
