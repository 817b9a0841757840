/*
 * Single-method callback that receives a GalleryAlbum; AlbumAdapter keeps one in its listener
 * field.
 */
package app.collage.ui;

import com.ellatix.minebex.model.GalleryAlbum;

public interface AlbumClickListener {
    void onAlbumClick(GalleryAlbum album);
}
