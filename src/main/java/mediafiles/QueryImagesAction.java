package mediafiles;

import B5.a0_2;

import D8.p_2;

import P8.B_2;

import q8.o_2;

import u8.d_2;

import v8.a_2;

import w8.e_2;

import w8.h_2;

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

@e_2(c = "com.example.telugumemes.utils.FileOperations$queryImages$2", f = "FileOperations.kt", l = {}, m = "invokeSuspend")
public final class QueryImagesAction extends h_2 implements p_2 {
    public final Context context;
    public final List<Image> images;

    @Override
    public final Object s(Object obj) {
        String pathColumn;
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        q8.i.b(obj);
        // From API 29 the folder is matched on relative_path; older versions match on the full
        // file path in _data.
        if (Build.VERSION.SDK_INT >= 29) {
            pathColumn = "relative_path";
        } else {
            pathColumn = "_data";
        }
        Context context = this.context;
        // The % on both sides matches the folder name anywhere in the path. If the query returns
        // null, the method returns null instead of Unit.
        Cursor cursorQuery = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", pathColumn, "_display_name", "_size", "mime_type", "width", "height", "date_modified"}, pathColumn.concat(" like ? "), new String[]{H.b_2.c("%", context.getString(2132017187), "%")}, "date_modified DESC");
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
                    String dateModified = cursorQuery.getString(cursorQuery.getColumnIndex("date_modified"));
                    Uri uriWithAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    E8.l_2.e(uriWithAppendedId, "withAppendedId(...)");
                    // Rows without a size are skipped. A missing display name falls back to the
                    // modified date.
                    if (size != null) {
                        if (displayName == null) {
                            displayName = dateModified;
                        }
                        E8.l_2.c(path);
                        E8.l_2.c(dateModified);
                        list.add(new Image(id, uriWithAppendedId, path, displayName, size, width, height, dateModified));
                    }
                }
                cursorQuery.close();
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    a0_2.b(cursorQuery, throwable);
                }
            }
            a0_2.b(cursorQuery, null);
            return o_2.a;
        }
        return null;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((QueryImagesAction) p((B_2) obj, (d_2) obj2)).s(o_2.a);
    }

    @Override
    public final d_2 p(Object obj, d_2 continuation) {
        return new QueryImagesAction((Application) this.context, (ArrayList) this.images, continuation);
    }

    public QueryImagesAction(Application application, ArrayList arrayList, d_2 continuation) {
        super(2, continuation);
        this.context = application;
        this.images = arrayList;
    }
}
