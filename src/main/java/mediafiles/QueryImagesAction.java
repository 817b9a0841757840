/*
 * Coroutine body that lists this app's images from the MediaStore into a list supplied by the
 * caller, newest modification first. The path column is relative_path from API 29 and _data before
 * it, and a row matches when that column contains the app name string. Each row with a size
 * becomes an Image whose content Uri is built from its id. It returns Unit once the cursor is
 * drained and closed, or null when the resolver gives no cursor. create() passes the same list on,
 * so results land in the caller's list.
 */
package mediafiles;

import com.ellatix.telugumemes.R;
import kotlin.io.CloseableKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Application;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ellatix.telugumemes.model.Image;

import java.util.ArrayList;
import java.util.List;

@DebugMetadata(c = "com.example.telugumemes.utils.FileOperations$queryImages$2", f = "FileOperations.kt", l = {}, m = "invokeSuspend")
public final class QueryImagesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final List<Image> images;

    @Override
    public final Object invokeSuspend(Object obj) {
        String pathColumn;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // API 29 and later expose relative_path; older releases keep the full file path in _data.
        if (Build.VERSION.SDK_INT >= 29) {
            pathColumn = "relative_path";
        } else {
            pathColumn = "_data";
        }
        Context context = this.context;
        // The LIKE pattern wraps the app name in %, so a name N matches a path such as Pictures/N/
        // and any longer path containing N.
        Cursor cursorQuery = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", pathColumn, "_display_name", "_size", "mime_type", "width", "height", "date_modified"}, pathColumn.concat(" like ? "), new String[]{"%" + context.getString(R.string.app_name) + "%"}, "date_modified DESC");
        if (cursorQuery != null) {
            try {
                List<Image> list = this.images;
                while (cursorQuery.moveToNext()) {
                    long id = cursorQuery.getLong(cursorQuery.getColumnIndex("_id"));
                    String path = cursorQuery.getString(cursorQuery.getColumnIndex(pathColumn));
                    String displayName = cursorQuery.getString(cursorQuery.getColumnIndex("_display_name"));
                    String size = cursorQuery.getString(cursorQuery.getColumnIndex("_size"));
                    String width = cursorQuery.getString(cursorQuery.getColumnIndex("width"));
                    String height = cursorQuery.getString(cursorQuery.getColumnIndex("height"));
                    // Size, width, height and date_modified are read as strings and stored that
                    // way in the Image.
                    String dateModified = cursorQuery.getString(cursorQuery.getColumnIndex("date_modified"));
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    // Rows with a null size are skipped entirely.
                    if (size != null) {
                        // A missing display name falls back to the date_modified text.
                        if (displayName == null) {
                            displayName = dateModified;
                        }
                        // A null path or date throws here, which closes the cursor through the
                        // catch below and ends the query.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(path);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(dateModified);
                        list.add(new Image(id, uriWithAppendedId, path, displayName, size, width, height, dateModified));
                    }
                }
                cursorQuery.close();
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(cursorQuery, throwable);
                }
            }
            CloseableKt.closeFinally(cursorQuery, null);
            return Unit.INSTANCE;
        }
        // null tells the caller that the query returned no cursor.
        return null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryImagesAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new QueryImagesAction((Application) this.context, (ArrayList) this.images, continuation);
    }

    public QueryImagesAction(Application application, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.context = application;
        this.images = arrayList;
    }
}
