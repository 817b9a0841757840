/*
 * Declares three hooks that draw an Image, a template's poster or a template's thumbnail into a
 * given ImageView.
 */
package ui.explore.support;

import android.widget.ImageView;

import com.ellatix.telugumemes.model.Image;
import com.ellatix.telugumemes.model.Template;

public interface TemplateImageCallback {
    void loadImage(Image image, ImageView imageView);

    void loadPoster(Template template, ImageView imageView);

    void loadThumbnail(Template template, ImageView imageView);
}
