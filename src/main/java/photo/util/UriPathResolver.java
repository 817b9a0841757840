/*
 * Turns a content, document or file Uri into a filesystem path when one can be found, and gives
 * null otherwise. Document Uris are routed by provider authority: storage ids split into a volume
 * and a relative path, download ids become numeric rows, and media ids pick a table and a row id.
 * Other content Uris are queried directly, and file Uris give their path. Every lookup goes
 * through queryDataColumn.
 */
package photo.util;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UriPathResolver {

    static {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Returns the _data value of the first row only, or null when the query gives no cursor or no
     * rows. The finally block closes the cursor even when reading throws.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String string;
        Cursor cursor = null;
        String[] projection = {"_data"};
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Intrinsics.checkNotNull(uri);
            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                string = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                return string;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Needs API 19 for DocumentsContract, and the uri must be non-null.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getPathFromUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // split result with trailing empty parts dropped; empty when nothing remains
            List parts = CollectionsKt.emptyList();
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                CharSequence documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // Splits the id on every colon and keeps empty pieces. For example,
                // "primary:DCIM/a.jpg" gives [primary, DCIM/a.jpg], and an id without a colon
                // stays whole.
                Pattern pattern = Pattern.compile(":");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(documentId);
                List segments;
                if (!matcher.find()) {
                    segments = CollectionsKt.listOf(documentId.toString());
                } else {
                    ArrayList pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(documentId.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    // The text after the last colon is always added, so "primary:" yields
                    // [primary, ""].
                    pieces.add(documentId.subSequence(start, documentId.length()).toString());
                    segments = pieces;
                }
                if (!segments.isEmpty()) {
                    // Walks back to the last non-empty piece and keeps everything up to it, so
                    // [primary, ""] becomes [primary].
                    ListIterator listIterator = segments.listIterator(segments.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            parts = CollectionsKt.take((Iterable) segments, listIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                String[] pathParts = (String[]) ((Collection) parts).toArray(new String[0]);
                // The volume name matches case-insensitively. Other volumes fall through to the
                // final null.
                if ("primary".equalsIgnoreCase(pathParts[0])) {
                    // "primary:" (the volume's root) has no second part.
                    return Environment.getExternalStorageDirectory().toString() + "/" + (pathParts.length > 1 ? pathParts[1] : "");
                }
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                String documentId = DocumentsContract.getDocumentId(uri);
                // The numeric id is appended as the last path segment of this Uri; id 42 adds
                // "/42".
                Uri downloadsUri = Uri.parse("content://downloads/public_downloads");
                // A document id that is not numeric (such as "raw:/path" or "msf:12") gives null.
                Number id;
                try {
                    id = Long.valueOf(documentId);
                } catch (NumberFormatException e) {
                    return null;
                }
                Intrinsics.checkNotNullExpressionValue(id, "valueOf(...)");
                Uri contentUri = ContentUris.withAppendedId(downloadsUri, id.longValue());
                Intrinsics.checkNotNullExpressionValue(contentUri, "withAppendedId(...)");
                // No selection is needed, because the id is already in the Uri.
                return queryDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                CharSequence documentId = DocumentsContract.getDocumentId(uri);
                Intrinsics.checkNotNull(documentId);
                // Uses the same colon split and trailing-empty trim, so "image:1234" gives [image,
                // 1234].
                Pattern pattern = Pattern.compile(":");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Matcher matcher = pattern.matcher(documentId);
                List segments;
                if (!matcher.find()) {
                    segments = CollectionsKt.listOf(documentId.toString());
                } else {
                    ArrayList pieces = new ArrayList<>(10);
                    int start = 0;
                    do {
                        pieces.add(documentId.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    pieces.add(documentId.subSequence(start, documentId.length()).toString());
                    segments = pieces;
                }
                if (!segments.isEmpty()) {
                    ListIterator listIterator = segments.listIterator(segments.size());
                    while (listIterator.hasPrevious()) {
                        if (((String) listIterator.previous()).length() != 0) {
                            parts = CollectionsKt.take((Iterable) segments, listIterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                String[] pathParts = (String[]) ((Collection) parts).toArray(new String[0]);
                // The type before the colon picks the media table; an unrecognized type gives null.
                String type = pathParts[0];
                Uri contentUri = "image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null;
                // The second piece binds to _id=?, so "image:1234" reads the images row whose _id
                // is 1234.
                return contentUri == null ? null : queryDataColumn(context, contentUri, "_id=?", new String[]{pathParts[1]});
            }
        } else {
            String scheme = uri.getScheme();
            Intrinsics.checkNotNull(scheme);
            if ("content".equalsIgnoreCase(scheme)) {
                // The photos authority returns its last path segment without a query.
                return "com.google.android.apps.photos.content".equals(uri.getAuthority()) ? uri.getLastPathSegment() : queryDataColumn(context, uri, null, null);
            }
            String fileScheme = uri.getScheme();
            Intrinsics.checkNotNull(fileScheme);
            if ("file".equalsIgnoreCase(fileScheme)) {
                return uri.getPath();
            }
        }
        // Reached for unknown authorities, unknown volumes and schemes other than content and
        // file.
        return null;
    }
}
