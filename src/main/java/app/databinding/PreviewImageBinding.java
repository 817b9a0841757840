/*
 * Abstract binding for a saved-meme preview that exposes one ImageView and the bound Image, which
 * subclasses set through setImage().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;

public abstract class PreviewImageBinding extends ViewDataBinding {

    public final ImageView imageTemplate;
    /**
     * Null until setImage is called. executeBindings() then names the view "0".
     */
    public Image mImage;

    public PreviewImageBinding(Object component, View root, ImageView imageTemplate) {
        super(component, root, 0);
        this.imageTemplate = imageTemplate;
    }

    /**
     * Implementations store the image and schedule a rebind that updates the view's transition
     * name.
     */
    public abstract void setImage(Image image);

    public static final int NO_ID = 0;

    /**
     * Inflates R.layout.meme_saved_template_layout under the given parent, attaching only if
     * asked.
     */
    public static PreviewImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.meme_saved_template_layout, parent, attachToParent, null);
    }
}
