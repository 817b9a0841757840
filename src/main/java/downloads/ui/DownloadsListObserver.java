/*
 * Pushes each new list of downloaded images into the fragment's adapter, switches between the list
 * and an empty-state message, and then hides the loading spinner.
 */
package downloads.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ellatix.telugumemes.model.Image;
import com.ellatix.telugumemes.ui.downloads.DownloadsFragment;

import java.util.List;

public final class DownloadsListObserver implements Observer<List<Image>> {
    public final DownloadsFragment fragment;

    public DownloadsListObserver(DownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Image> list) {
        // 1. Update RecyclerView
        if (list != null) {
            // submitList diffs the new list against the current one on a background thread, using
            // the adapter's item callback.
            fragment.downloadAdapter.submitList(list);
        }

        // 2. Update empty state UI
        if (list != null && !list.isEmpty()) {
            fragment.binding.emptyText.setVisibility(View.GONE);
        } else {
            String string = fragment.getResources().getString(2132017452);
            fragment.binding.emptyText.setText(string);
            fragment.binding.emptyText.setVisibility(View.VISIBLE);
        }

        // 3. Hide loader
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
