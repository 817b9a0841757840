/*
 * Records a point and attaches a photo item to a template item in one call. The finish action only
 * casts its source to an event listener.
 */
package photo.util;

import core.EventFlags;
import core.ListenerRegistry;

import listeners.EventListener;

import android.graphics.PointF;

import com.ellatix.minebex.model.TemplateItem;
import com.ellatix.minebex.template.PhotoItem;

import java.util.ArrayList;

public final class PhotoItemBinder implements ListenerRegistry.FinishAction {

    /**
     * Both lists are mutated in place, the point first, and nothing is returned.
     */
    public static void addPointAndPhotoItem(float x, float y, ArrayList points, TemplateItem templateItem, PhotoItem photoItem) {
        points.add(new PointF(x, y));
        templateItem.getPhotoItemList().add(photoItem);
    }

    @Override
    public final void handleResult(Object source, EventFlags flags) {
        EventListener listener = (EventListener) source;
    }
}
