package app.home.status;

import android.view.View;

import com.ellatix.minebex.model.GalleryAlbum;

import app.collage.ui.AlbumAdapter;

/**
 * A tap on a row of the album list: kind 1 opens the row's album through the adapter's listener.
 */
public final class AlbumItemClickListener implements View.OnClickListener {
    private final AlbumAdapter adapter;
    private final int kind;
    private final GalleryAlbum album;

    public AlbumItemClickListener(AlbumAdapter adapter, int kind, GalleryAlbum album) {
        this.adapter = adapter;
        this.kind = kind;
        this.album = album;
    }

    @Override
    public void onClick(View view) {
        // Every other kind ignores the tap.
        if (kind == 1) adapter.listener.onAlbumClick(album);
    }
}
