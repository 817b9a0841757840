package app.gallery.album;

import android.content.Context;
import android.provider.MediaStore;

/**
 * What the album list reads from MediaStore: the context to query with and the image columns.
 */
public final class AlbumState {
    public static final String ID = MediaStore.Images.Media._ID;
    public static final String DATA = MediaStore.Images.Media.DATA;
    public static final String BUCKET_ID = MediaStore.Images.Media.BUCKET_ID;
    public static final String BUCKET_DISPLAY_NAME = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
    public static final String DATE_TAKEN = MediaStore.Images.Media.DATE_TAKEN;
    /**
     * Newest photos first.
     */
    public static final String SORT_ORDER = DATE_TAKEN + " DESC";
    /**
     * The context the album queries run with.
     */
    public final Context context;

    public AlbumState(Context context) {
        this.context = context;
    }
}
