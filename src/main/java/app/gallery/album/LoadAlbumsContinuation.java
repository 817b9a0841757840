/*
 * Holds the paused state of GalleryAlbumFragment.loadAlbumsUsingCoroutines between its suspension
 * points. The fields keep the result delivered on resume, the fragment, the albums holder and the
 * resume label. Resuming re-enters that static function with this same object.
 */
package app.gallery.album;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.ellatix.minebex.gallery.GalleryAlbumFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.ellatix.minebex.gallery.GalleryAlbumFragment", f = "GalleryAlbumFragment.kt", l = {60, 64}, m = "loadAlbumsUsingCoroutines")
public final class LoadAlbumsContinuation extends ContinuationImpl {
    public Object result;
    public GalleryAlbumFragment albumFragment;
    public ObjectRef albumsRef;
    public final GalleryAlbumFragment fragment;
    public int label;

    public LoadAlbumsContinuation(GalleryAlbumFragment fragment, Continuation<? super LoadAlbumsContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so the function reuses
        // this object's saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return GalleryAlbumFragment.loadAlbumsUsingCoroutines(fragment, this);
    }
}
