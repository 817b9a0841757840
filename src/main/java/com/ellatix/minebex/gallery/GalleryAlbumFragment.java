/*
 * Shows the device's albums. onCreateView inflates the binding and starts the album load in the
 * view's lifecycle scope. The load runs one step on the IO dispatcher and then one on the main
 * thread, and both steps share one ObjectRef. A tap on an album navigates to its image list with
 * the album's name as the argument.
 */
package com.ellatix.minebex.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import com.ellatix.minebex.R;
import com.ellatix.minebex.model.GalleryAlbum;

import java.util.ArrayList;

import app.collage.ui.AlbumAdapter;
import app.collage.ui.AlbumClickListener;
import app.gallery.album.AlbumState;
import app.gallery.album.LoadAlbumsContinuation;
import app.gallery.album.LoadAlbumsCoroutine;
import binding.AlbumFragmentBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The device's albums in a grid (start of the gallery inside the photo picker); a tap opens the album's photos.
 */
public final class GalleryAlbumFragment extends Fragment {
    public ArrayList<GalleryAlbum> mAlbums;
    public AlbumAdapter mAdapter;
    private AlbumFragmentBinding binding;
    /**
     * The state is built on first use with requireContext(), so that first read has to come while
     * the fragment is attached.
     */
    public final Lazy<AlbumState> state = LazyKt.lazy(() -> new AlbumState(requireContext()));
    public final AlbumClickListener onGalleryAlbumClickListener = album -> {
        Bundle arguments = new Bundle();
        // Only the album's name goes along, under the key "albumName".
        arguments.putString("albumName", album.getMAlbumName());
        NavHostFragment.findNavController(this).navigate(R.id.action_galleryAlbumFragment_to_galleryAlbumImageFragment, arguments);
    };

    public AlbumFragmentBinding getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AlbumFragmentBinding.inflate(inflater, container, false);
        // Because the load runs in the view's lifecycle scope, it is cancelled when the view is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> loadAlbumsUsingCoroutines(this, continuation));
        return binding.getRoot();
    }

    /** Reads the albums off the main thread, then shows them on it. */
    public static Object loadAlbumsUsingCoroutines(GalleryAlbumFragment fragment, Continuation<? super Unit> continuation) {
        LoadAlbumsContinuation state;
        // A continuation of this type whose label has the sign bit set is a resume of this call.
        // The bit is cleared, and the saved step and fields are used. Any other continuation
        // starts a new run with a fresh state that wraps it.
        if (continuation instanceof LoadAlbumsContinuation && (((LoadAlbumsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (LoadAlbumsContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new LoadAlbumsContinuation(fragment, (Continuation) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                // Rethrows if the value this step resumed with carries a failure.
                ResultKt.throwOnFailure(state.result);
                state.albumFragment = fragment;
                // The same reference goes to the IO step and then to the main-thread step, so both
                // work on one shared holder.
                state.albumsRef = new Ref.ObjectRef();
                state.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(), new LoadAlbumsCoroutine(fragment, state.albumsRef, null), state) == suspended) {
                    return suspended;
                }
            // Each case falls through to the next when withContext finished without suspending.
            // After a suspension the run comes back here with label 1 or 2.
            case 1:
                ResultKt.throwOnFailure(state.result);
                state.label = 2;
                if (BuildersKt.withContext(Dispatchers.getMain(), new LoadAlbumsSuspendLambda(state.albumFragment, state.albumsRef, null), state) == suspended) {
                    return suspended;
                }
            case 2:
                ResultKt.throwOnFailure(state.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
