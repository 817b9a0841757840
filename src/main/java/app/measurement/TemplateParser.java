package app.measurement;

import android.graphics.PointF;

import com.ellatix.minebex.model.TemplateItem;
import com.ellatix.minebex.template.PhotoItem;

import java.util.ArrayList;

import photo.util.LayoutSerializer;
import photo.util.PhotoItemBinder;
import photo.util.PhotoItemSerializer;
import photo.util.PhotoItemUpdater;

/**
 * Builds a collage template from the name of its preview in assets/frame, collage_<photos>_<variant>.png:
 * variant 1 lays the photos out in rows, variant 2 in columns, variant 3 splits two photos along a diagonal.
 */
public final class TemplateParser {

    public static TemplateItem createTemplateItem(String assetFileName) {
        // For example, "collage_5_1.png" gives ["collage", "5", "1"].
        String[] parts = assetFileName.replace(".png", "").split("_");
        // Null means the name isn't a collage preview, and the caller must handle it.
        if (parts.length != 3 || !"collage".equals(parts[0])) return null;
        int count;
        int variant;
        try {
            count = Integer.parseInt(parts[1]);
            variant = Integer.parseInt(parts[2]);
        } catch (NumberFormatException e) {
            return null;
        }
        // The diagonal split is defined only for two photos.
        if (count < 1 || variant < 1 || variant > 3 || (variant == 3 && count != 2)) return null;
        TemplateItem item = new TemplateItem();
        // The id is built from the name, so "collage_5_2" gives 502. Variants stay below 100, so
        // ids don't clash.
        item.setId(count * 100L + variant);
        item.setPreview("assets://frame/" + assetFileName);
        if (variant == 3) {
            // Two triangles over the whole bound, split along the diagonal from top-right to
            // bottom-left.
            addSlot(item, 0, 0, 0, 1, 1, new float[]{0, 0, 1, 0, 0, 1});
            addSlot(item, 1, 0, 0, 1, 1, new float[]{1, 0, 1, 1, 0, 1});
            return item;
        }
        // a grid of rows: as many columns as the square root asks, the last row stretched over what is left
        int columns = (int) Math.ceil(Math.sqrt(count));
        // With 5 photos: 3 columns and 2 rows, holding 3 and then 2, so the last row's photos are
        // each half the width.
        int rows = (int) Math.ceil(count / (float) columns);
        int index = 0;
        for (int row = 0; row < rows; row++) {
            int inRow = Math.min(columns, count - index);
            for (int column = 0; column < inRow; column++, index++) {
                float left = column / (float) inRow;
                float right = (column + 1) / (float) inRow;
                float top = row / (float) rows;
                float bottom = (row + 1) / (float) rows;
                if (variant == 1) addSlot(item, index, left, top, right, bottom, null);
                else addSlot(item, index, top, left, bottom, right, null);
            }
        }
        return item;
    }

    // the outline goes round the bound's corners unless points (x, y pairs as fractions of the bound) are given
    private static void addSlot(TemplateItem item, int index, float left, float top, float right, float bottom, float[] points) {
        PhotoItem photoItem = new PhotoItem();
        // Slots are indexed from 0 in the order they are added.
        PhotoItemUpdater.setIndexAndShrinkMethod(photoItem, index, 0);
        ArrayList<PointF> pointList = LayoutSerializer.setBoundAndGetPointList(photoItem, left, top, right, bottom);
        // The default outline is the bound's four corners, clockwise from top-left.
        if (points == null) points = new float[]{0, 0, 1, 0, 1, 1, 0, 1};
        // Every pair but the last is added here; the last pair goes in with the slot's binding to
        // the template.
        for (int i = 0; i < points.length - 2; i += 2) {
            pointList = PhotoItemSerializer.addPointAndGetPointList(points[i], points[i + 1], pointList, photoItem);
        }
        PhotoItemBinder.addPointAndPhotoItem(points[points.length - 2], points[points.length - 1], pointList, item, photoItem);
    }
}
