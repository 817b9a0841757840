/*
 * Turns a tap on an album grid cell into an image selection. The listener keeps the fragment whose
 * images list backs the grid. For the tapped position it builds a GalleryImage stamped with the
 * current time and passes it to the optional OnSelectImageListener.
 */
package app.gallery.album;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.AdapterView;

import com.ellatix.minebex.gallery.GalleryAlbumImageFragment;
import com.ellatix.minebex.model.GalleryImage;

public final class AlbumImageClickListener implements AdapterView.OnItemClickListener {
    public final GalleryAlbumImageFragment fragment;
    public final GalleryAlbumImageFragment.OnSelectImageListener listener;

    public AlbumImageClickListener(GalleryAlbumImageFragment fragment, GalleryAlbumImageFragment.OnSelectImageListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        GalleryAlbumImageFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The adapter position is used directly as an index into fragment.images, so an
        // out-of-range position throws here. The timestamp is the moment of the tap, not the
        // image's own date.
        GalleryImage galleryImage = new GalleryImage(System.currentTimeMillis(), fragment.images.get(position).getFilePath());
        GalleryAlbumImageFragment.OnSelectImageListener onSelectImageListener = this.listener;
        // With no listener registered, the tap has no effect.
        if (onSelectImageListener != null) {
            onSelectImageListener.onImageSelected(galleryImage);
        }
    }
}
