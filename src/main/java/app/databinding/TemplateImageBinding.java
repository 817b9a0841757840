package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.model.Template;

/**
 * Binding for a template image. Its dummy id is the transition name.
 */
public abstract class TemplateImageBinding extends e0.f_2 {

    public final ImageView imageView;
    /**
     * Null until setTemplate is called. h() then uses dummy id 0.
     */
    public Template mTemplate;

    public TemplateImageBinding(Object component, View root, ImageView imageView) {
        super(root,0, component);
        this.imageView = imageView;
    }

    public abstract void setTemplate(Template template);

    public static final int NO_ID = 0;
}
