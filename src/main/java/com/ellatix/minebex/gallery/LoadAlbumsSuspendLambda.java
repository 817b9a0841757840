package com.ellatix.minebex.gallery;

import binding.AlbumFragmentBinding;

import D8.p_2;

import E8.l_2;
import E8.v_2;

import P8.B_2;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.model.GalleryAlbum;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import q8.i;
import q8.o_2;

import u8.d_2;

import v8.a_2;

import w8.e_2;
import w8.h_2;

import app.collage.ui.AlbumAdapter;
import app.collage.ui.AlbumClickListener;

/**
 * The empty suspension-point list means this body never suspends. It runs once, straight through,
 * after the albums have been loaded.
 */
@e_2(c = "com.ellatix.minebex.gallery.GalleryAlbumFragment$loadAlbumsUsingCoroutines$3", f = "GalleryAlbumFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadAlbumsSuspendLambda extends h_2 implements p_2 {
    public final v_2<ArrayList<GalleryAlbum>> $albums;
    public final GalleryAlbumFragment this$0;

    public LoadAlbumsSuspendLambda(GalleryAlbumFragment galleryAlbumFragment, v_2<ArrayList<GalleryAlbum>> objectRef, d_2<? super LoadAlbumsSuspendLambda> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = galleryAlbumFragment;
        this.$albums = objectRef;
    }

    @Override
    public final d_2<o_2> p(Object obj, d_2<?> continuation) {
        // Each call makes a new instance bound to the same fragment and the same album holder.
        return (d_2<o_2>) (d_2) new LoadAlbumsSuspendLambda(this.this$0, this.$albums, (d_2) continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        return ((LoadAlbumsSuspendLambda) p((B_2) obj, (d_2) continuation)).s(o_2.a);
    }

    @Override
    public final Object s(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        i.b(obj);
        ((ProgressBar) this.this$0.getBinding().progressBar).setVisibility(8);
        ArrayList<GalleryAlbum> albums = this.$albums.w;
        l_2.f(albums, "<set-?>");
        // The loaded list is stored on the fragment before the context check. So it is kept even
        // when the UI is not built.
        this.this$0.mAlbums = albums;
        Context context = this.this$0.getContext();
        // If the fragment is detached, the context is null. The grid and adapter are then left
        // alone, and the result is null instead of the unit value.
        if (context != null) {
            GalleryAlbumFragment galleryAlbumFragment = this.this$0;
            ArrayList arrayList = galleryAlbumFragment.mAlbums;
            if (arrayList == null) {
                l_2.l("mAlbums");
                throw null;
            }
            AlbumClickListener albumClickListener = galleryAlbumFragment.onGalleryAlbumClickListener;
            l_2.f(albumClickListener, "onGalleryAlbumClickListener");
            AlbumAdapter albumAdapter = new AlbumAdapter();
            albumAdapter.context = context;
            albumAdapter.albums = arrayList;
            albumAdapter.listener = albumClickListener;
            galleryAlbumFragment.mAdapter = albumAdapter;
            albumAdapter.notifyDataSetChanged();
            AlbumFragmentBinding binding = galleryAlbumFragment.getBinding();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(3, 0);
            ((RecyclerView) binding.recyclerView).setLayoutManager(gridLayoutManager);
            AlbumFragmentBinding binding2 = galleryAlbumFragment.getBinding();
            AlbumAdapter albumAdapter2 = galleryAlbumFragment.mAdapter;
            if (albumAdapter2 != null) {
                ((RecyclerView) binding2.recyclerView).setAdapter(albumAdapter2);
                ArrayList<GalleryAlbum> arrayList2 = galleryAlbumFragment.mAlbums;
                if (arrayList2 == null) {
                    l_2.l("mAlbums");
                    throw null;
                }
                // An empty list shows the empty-state view (0 is View.VISIBLE). Any albums hide
                // it. The grid stays attached in both cases.
                if (arrayList2.isEmpty()) {
                    ((MaterialTextView) galleryAlbumFragment.getBinding().emptyView).setVisibility(0);
                } else {
                    ((MaterialTextView) galleryAlbumFragment.getBinding().emptyView).setVisibility(8);
                }
                return o_2.a;
            }
            l_2.l("mAdapter");
            throw null;
        }
        return null;
    }
}
