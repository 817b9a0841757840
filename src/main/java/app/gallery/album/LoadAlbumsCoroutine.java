/*
 * Reads every image row from the external MediaStore and groups the rows into albums by bucket id.
 * The resulting list goes into the shared albumsRef holder, where the caller reads it once the
 * block finishes. The query uses the context stored in the fragment's current AlbumState.
 * invokeSuspend makes no suspending calls: it does the whole query and grouping in one pass and
 * returns Unit.
 */
package app.gallery.album;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ellatix.minebex.gallery.GalleryAlbumFragment;
import com.ellatix.minebex.model.GalleryAlbum;
import com.ellatix.minebex.model.GalleryImage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.ellatix.minebex.gallery.GalleryAlbumFragment$loadAlbumsUsingCoroutines$2", f = "GalleryAlbumFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadAlbumsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GalleryAlbumFragment fragment;
    public final ObjectRef<ArrayList<GalleryAlbum>> albumsRef;

    public LoadAlbumsCoroutine(GalleryAlbumFragment fragment, ObjectRef<ArrayList<GalleryAlbum>> objectRef, Continuation<? super LoadAlbumsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.albumsRef = objectRef;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        // Each invoke builds a fresh instance bound to the given continuation and runs it at once,
        // so no run state is shared between calls.
        return ((LoadAlbumsCoroutine) (Object) create((CoroutineScope) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadAlbumsCoroutine(fragment, albumsRef, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the block was started with a failed result, this rethrows it before any query is
        // made.
        ResultKt.throwOnFailure(obj);
        AlbumState albumState = (AlbumState) fragment.state.getValue();
        // Maps each bucket id to its album. Insertion order is kept, so albums appear in the order
        // their first image comes out of the sorted cursor, and that becomes the order of the
        // final list.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String[] projection = {AlbumState.ID, AlbumState.DATA, AlbumState.BUCKET_ID, AlbumState.BUCKET_DISPLAY_NAME, AlbumState.DATE_TAKEN};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Intrinsics.checkNotNullExpressionValue(uri, "EXTERNAL_CONTENT_URI");
        // Rows come back in AlbumState.SORT_ORDER. A null cursor is allowed and simply yields an
        // empty list.
        Cursor query = albumState.context.getContentResolver().query(uri, projection, null, null, AlbumState.SORT_ORDER);
        ArrayList<GalleryAlbum> arrayList = new ArrayList<>();
        if (query != null && query.moveToFirst()) {
            do {
                // Any failure on a row skips only that row and the loop moves on. For example, a
                // missing bucket name column or a null display name fails before anything is
                // added.
                try {
                    long imageId = query.getLong(query.getColumnIndex("_id"));
                    String string = query.getString(query.getColumnIndexOrThrow(AlbumState.BUCKET_DISPLAY_NAME));
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    long dateTaken = query.getLong(query.getColumnIndex(AlbumState.DATE_TAKEN));
                    // The stored path is the row's content URI, not a file path. For example, id
                    // 42 gives the external images URI with /42 appended.
                    Uri imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
                    Intrinsics.checkNotNullExpressionValue(imageUri, "withAppendedId(...)");
                    long bucketId = query.getLong(query.getColumnIndex(AlbumState.BUCKET_ID));
                    GalleryAlbum galleryAlbum = (GalleryAlbum) linkedHashMap.get(bucketId);
                    // The first image of a bucket creates its album, which takes its name and
                    // formatted date from that row. Later rows in the same bucket only append
                    // images.
                    if (galleryAlbum == null) {
                        GalleryAlbum newAlbum = new GalleryAlbum(bucketId, string);
                        // The date is formatted in the device's default locale and time zone.
                        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Long.valueOf(dateTaken));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        newAlbum.setMTakenDate(format);
                        ArrayList<GalleryImage> mImageList = newAlbum.getMImageList();
                        String imagePath = imageUri.toString();
                        Intrinsics.checkNotNullExpressionValue(imagePath, "toString(...)");
                        mImageList.add(new GalleryImage(dateTaken, imagePath));
                        linkedHashMap.put(bucketId, newAlbum);
                    } else {
                        ArrayList<GalleryImage> mImageList = galleryAlbum.getMImageList();
                        String imagePath = imageUri.toString();
                        Intrinsics.checkNotNullExpressionValue(imagePath, "toString(...)");
                        mImageList.add(new GalleryImage(dateTaken, imagePath));
                    }
                } catch (Exception ignored) {
                }
            } while (query.moveToNext());
            arrayList.addAll(linkedHashMap.values());
        }
        if (query != null) {
            query.close();
        }
        // The result is handed back through the shared holder, because the return value is always
        // Unit.
        this.albumsRef.element = arrayList;
        return Unit.INSTANCE;
    }
}
