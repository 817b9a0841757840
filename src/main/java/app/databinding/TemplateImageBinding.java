/*
 * Abstract binding for a template image item that exposes one ImageView and the bound Template,
 * set by subclasses through setTemplate().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.model.Template;

public abstract class TemplateImageBinding extends ViewDataBinding {

    public final ImageView imageTemplate;
    /**
     * Null until setTemplate is called. executeBindings() then uses dummy id 0.
     */
    public Template mTemplate;

    public TemplateImageBinding(Object component, View root, ImageView imageTemplate) {
        super(component, root, 0);
        this.imageTemplate = imageTemplate;
    }

    /**
     * Implementations store the template, mark it dirty and schedule a rebind.
     */
    public abstract void setTemplate(Template template);

    public static final int NO_ID = 0;
}
