/*
 * Inflates the album list layout and looks up its progress bar, list and empty-state text once by
 * id. Callers then reach these views through fields instead of repeated findViewById calls.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ellatix.minebex.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout fragment_gallery_album (the album list). */
public final class AlbumFragmentBinding implements ViewBinding {
    private final View rootView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialTextView emptyView;

    private AlbumFragmentBinding(View rootView) {
        this.rootView = rootView;
        progressBar = rootView.findViewById(R.id.progressBar);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyView = rootView.findViewById(R.id.emptyView);
    }

    /**
     * With attachToParent false the view comes back unattached and the caller adds it, while the
     * parent still supplies its layout params.
     */
    public static AlbumFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AlbumFragmentBinding(inflater.inflate(R.layout.fragment_gallery_album, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
