/*
 * LiveData observer that pushes each emitted photo list into the select fragment. The adapter gets
 * a copy, the fragment's selectedImages gets the list itself, and an empty list also forces a full
 * adapter refresh.
 */
package app.select;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.selectFragment.SelectFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FragmentPhotosObserver implements Observer {
    public final SelectFragment fragment;

    public FragmentPhotosObserver(SelectFragment selectFragment) {
        this.fragment = selectFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        SelectFragment selectFragment = fragment;
        Intrinsics.checkNotNullParameter(selectFragment, "this$0");
        ListAdapter adapter = selectFragment.mSelectedPhotoAdapter;
        if (adapter == null) {
            // Throws when the adapter field has not been set yet, before any fragment state is
            // changed.
            Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
            throw null;
        }
        // A new ArrayList is submitted because ListAdapter ignores a list identical to its current
        // one, and the emitter may reuse one instance that it cleared in place.
        adapter.submitList(new ArrayList(list));
        Intrinsics.checkNotNull(list);
        selectFragment.selectedImages = list;
        if (((Collection) list).isEmpty()) {
            RecyclerView.Adapter recyclerAdapter = selectFragment.mSelectedPhotoAdapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSelectedPhotoAdapter");
                throw null;
            }
            recyclerAdapter.notifyDataSetChanged();
        }
    }
}
