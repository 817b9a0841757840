/*
 * Sets a photo item's index and shrink method together and returns its bound rectangle for further
 * edits. The listener action only type-checks its source.
 */
package photo.util;

import core.ListenerRegistry;

import listeners.EventListener;

import android.graphics.RectF;

import com.ellatix.minebex.template.PhotoItem;

public final class PhotoItemUpdater implements ListenerRegistry.ListenerAction {

    public static RectF setIndexAndShrinkMethod(PhotoItem item, int index, int shrinkMethod) {
        item.setIndex(index);
        item.setShrinkMethod(shrinkMethod);
        return item.getBound();
    }

    @Override
    public final void verifyType(Object source) {
        ((EventListener) source).getClass();
    }
}
