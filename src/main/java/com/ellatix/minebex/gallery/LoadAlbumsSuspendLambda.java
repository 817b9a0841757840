/*
 * Coroutine body that finishes loading albums into a gallery fragment. It hides the progress bar
 * and stores the list from the shared reference on the fragment. When the fragment has a context,
 * it builds an album adapter with the fragment's click listener and shows it in a three-column
 * grid. It then shows or hides the empty view depending on whether the list is empty. create makes
 * a fresh instance per call, and invoke runs that instance's invokeSuspend.
 */
package com.ellatix.minebex.gallery;

import binding.AlbumFragmentBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.model.GalleryAlbum;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.collage.ui.AlbumAdapter;
import app.collage.ui.AlbumClickListener;

@DebugMetadata(c = "com.ellatix.minebex.gallery.GalleryAlbumFragment$loadAlbumsUsingCoroutines$3", f = "GalleryAlbumFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadAlbumsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared reference cell; its element is read only when the body runs, so whatever list it
    // holds at that moment is the one displayed.
    public final Ref.ObjectRef<ArrayList<GalleryAlbum>> $albums;
    public final GalleryAlbumFragment this$0;

    public LoadAlbumsSuspendLambda(GalleryAlbumFragment galleryAlbumFragment, Ref.ObjectRef<ArrayList<GalleryAlbum>> objectRef, Continuation<? super LoadAlbumsSuspendLambda> continuation) {
        // The arity of 2 matches the Function2 shape: scope plus continuation.
        super(2, (Continuation) continuation);
        this.this$0 = galleryAlbumFragment;
        this.$albums = objectRef;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; only the captured fragment and reference are carried into
        // the new instance.
        return (Continuation<Unit>) (Continuation) new LoadAlbumsSuspendLambda(this.this$0, this.$albums, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadAlbumsSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        ((ProgressBar) this.this$0.getBinding().progressBar).setVisibility(8);
        ArrayList<GalleryAlbum> albums = this.$albums.element;
        // A null list throws NullPointerException here, leaving mAlbums unchanged.
        Intrinsics.checkNotNullParameter(albums, "<set-?>");
        this.this$0.mAlbums = albums;
        Context context = this.this$0.getContext();
        // getContext is null while the fragment is detached. In that case the albums are stored
        // but no adapter is built, and null is returned instead of Unit.
        if (context != null) {
            GalleryAlbumFragment galleryAlbumFragment = this.this$0;
            ArrayList arrayList = galleryAlbumFragment.mAlbums;
            // Kotlin's uninitialized-property check; it throws instead of passing a null list to
            // the adapter.
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAlbums");
                throw null;
            }
            AlbumClickListener albumClickListener = galleryAlbumFragment.onGalleryAlbumClickListener;
            // A null click listener throws NullPointerException before any adapter is created.
            Intrinsics.checkNotNullParameter(albumClickListener, "onGalleryAlbumClickListener");
            AlbumAdapter albumAdapter = new AlbumAdapter();
            albumAdapter.context = context;
            albumAdapter.albums = arrayList;
            albumAdapter.listener = albumClickListener;
            galleryAlbumFragment.mAdapter = albumAdapter;
            albumAdapter.notifyDataSetChanged();
            AlbumFragmentBinding binding = galleryAlbumFragment.getBinding();
            // Three albums per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);
            AlbumFragmentBinding binding2 = galleryAlbumFragment.getBinding();
            AlbumAdapter albumAdapter2 = galleryAlbumFragment.mAdapter;
            // mAdapter is re-read from the field; it was just assigned, so this branch is the
            // normal path.
            if (albumAdapter2 != null) {
                ((RecyclerView) binding2.recyclerView).setAdapter(albumAdapter2);
                ArrayList<GalleryAlbum> arrayList2 = galleryAlbumFragment.mAlbums;
                if (arrayList2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAlbums");
                    throw null;
                }
                // 0 is View.VISIBLE. An empty list shows the empty view, and any other list hides
                // it with GONE.
                if (arrayList2.isEmpty()) {
                    ((MaterialTextView) galleryAlbumFragment.getBinding().emptyView).setVisibility(0);
                } else {
                    ((MaterialTextView) galleryAlbumFragment.getBinding().emptyView).setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        return null;
    }
}
