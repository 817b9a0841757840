/*
 * View binding of fragment_gallery_album_image: the album's photo grid and its progress bar, found
 * by id once when the layout is inflated. The inflated root is not attached anywhere; the caller
 * adds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.ellatix.minebex.R;

/** View binding of layout fragment_gallery_album_image (the photos of one album). */
public final class FragmentGalleryAlbumImageBinding implements ViewBinding {
    private final View rootView;
    public final GridView gridView;
    public final ProgressBar progressBar;

    private FragmentGalleryAlbumImageBinding(View rootView) {
        this.rootView = rootView;
        gridView = rootView.findViewById(R.id.gridView);
        progressBar = rootView.findViewById(R.id.progressBar);
    }

    public static FragmentGalleryAlbumImageBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout_ attributes of the XML root are not applied, so the
        // caller's container decides its size.
        return new FragmentGalleryAlbumImageBinding(inflater.inflate(R.layout.fragment_gallery_album_image, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
