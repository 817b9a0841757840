/*
 * Abstract binding for an image list item, exposing one ImageView and the bound Image variable
 * that subclasses set through setImage().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.model.Image;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    /**
     * Null until setImage is called. executeBindings() then uses id 0.
     */
    public Image mImage;

    public ImageItemBinding(Object component, View root, ImageView imageView) {
        super(component, root, 0);
        this.imageView = imageView;
    }

    /**
     * Implementations store the image, mark it dirty and schedule a rebind.
     */
    public abstract void setImage(Image image);

    public static final int NO_ID = 0;
}
