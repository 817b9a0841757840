package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.model.Image;

/**
 * Binding for an image preview. The image's id is the transition name.
 */
public abstract class PreviewImageBinding extends e0.f_2 {

    public final ImageView imageView;
    /**
     * Null until setImage is called. h() then names the view "0".
     */
    public Image mImage;

    public PreviewImageBinding(Object component, View root, ImageView imageView) {
        super(root,0, component);
        this.imageView = imageView;
    }

    public abstract void setImage(Image image);

    public static final int NO_ID = 0;
}
