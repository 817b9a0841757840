/*
 * Coroutine body that saves a bitmap to the shared Pictures folder under the app name and reports
 * success as a Boolean. From API 29 it inserts a pending MediaStore row, streams the compressed
 * image into it and then clears the pending flag; the result is whether that update touched a row.
 * Before API 29 it writes a PNG file directly, inserts a row pointing at its path and broadcasts a
 * media scan; the result is whether the insert returned a Uri. Any exception, checked or not,
 * leaves the method unchanged through rethrowUnchecked().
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

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@DebugMetadata(c = "com.example.telugumemes.utils.FileOperations$saveImage$2", f = "FileOperations.kt", l = {}, m = "invokeSuspend")
public final class SaveImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Context context;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageAction) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            Context context = this.context;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // A missing export_type reads as PNG.
            String exportType = context.getSharedPreferences(context.getString(R.string.settings_file_name), Context.MODE_PRIVATE).getString("export_type", "PNG");
            Bitmap.CompressFormat compressFormat;
            // Only the exact value JPEG selects JPEG. PNG, an unknown value such as WEBP, or null
            // all give PNG.
            if (kotlin.jvm.internal.Intrinsics.areEqual(exportType, "PNG") || !kotlin.jvm.internal.Intrinsics.areEqual(exportType, "JPEG")) {
                compressFormat = Bitmap.CompressFormat.PNG;
            } else {
                compressFormat = Bitmap.CompressFormat.JPEG;
            }
            Bitmap bitmap = this.bitmap;
            if (Build.VERSION.SDK_INT >= 29) {
                // external_primary is the MediaStore volume name for primary shared storage.
                Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
                // Used only for its path: DIRECTORY_PICTURES joined with the app name, giving a
                // relative path rather than a location on disk.
                File file = new File(Environment.DIRECTORY_PICTURES, context.getString(R.string.app_name));
                long currentTimeMillis = System.currentTimeMillis();
                String formatName = compressFormat.name();
                ContentValues contentValues = new ContentValues();
                // The display name is the current millisecond count, with no extension.
                contentValues.put("_display_name", String.valueOf(currentTimeMillis));
                // Built from the enum name, giving image/PNG or image/JPEG.
                contentValues.put("mime_type", "image/" + formatName);
                Long timestamp = new Long(currentTimeMillis);
                contentValues.put("date_added", timestamp);
                contentValues.put("date_modified", timestamp);
                // Stores the in-memory byte count of the bitmap, not the size of the compressed
                // output.
                contentValues.put("_size", new Integer(bitmap.getByteCount()));
                contentValues.put("width", new Integer(bitmap.getWidth()));
                contentValues.put("height", new Integer(bitmap.getHeight()));
                // The trailing separator yields a relative path such as Pictures/N/.
                contentValues.put("relative_path", file + File.separator);
                // Hidden from other apps until the write below is done
                contentValues.put("is_pending", new Integer(1));
                Uri uri = context.getContentResolver().insert(contentUri, contentValues);
                // A failed insert returns null, and this check then throws.
                kotlin.jvm.internal.Intrinsics.checkNotNull(uri);
                OutputStream outputStream = context.getContentResolver().openOutputStream(uri, "w");
                try {
                    // With no stream nothing is written, yet the row is still published below.
                    if (outputStream != null) {
                        // Quality 100 is the highest setting; PNG ignores the quality value.
                        bitmap.compress(compressFormat, 100, outputStream);
                    }
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CloseableKt.closeFinally(outputStream, throwable);
                    }
                }
                CloseableKt.closeFinally(outputStream, null);
                // Cleared so that the update changes only is_pending and leaves the other columns
                // as inserted.
                contentValues.clear();
                contentValues.put("is_pending", new Integer(0));
                // true when at least one row took the update.
                return Boolean.valueOf(context.getContentResolver().update(uri, contentValues, null, null) >= 1);
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
            // Before API 29 the target is an absolute public Pictures directory, created together
            // with its parents when absent.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator + context.getString(R.string.app_name));
            if (!directory.exists()) {
                directory.mkdirs();
            }
            // Always a .png file named after the current milliseconds, whatever export_type says.
            File imageFile = new File(directory, System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                return Boolean.FALSE;
            }
            boolean saved = false;
            if (imageFile.getAbsolutePath() != null) {
                ContentValues legacyValues = new ContentValues();
                legacyValues.put("mime_type", "image/png");
                // date_added is in seconds while datetaken is in milliseconds: 5000500 ms gives
                // 5000 for date_added.
                Long dateAdded = Long.valueOf(System.currentTimeMillis() / 1000);
                legacyValues.put("date_added", dateAdded);
                Long dateTaken = Long.valueOf(System.currentTimeMillis());
                legacyValues.put("datetaken", dateTaken);
                legacyValues.put("_data", imageFile.getAbsolutePath());
                Uri insertedUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, legacyValues);
                // Asks the media scanner to index the new file.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(imageFile));
                context.sendBroadcast(intent);
                // The file was written; the result reflects the insert.
                if (insertedUri != null) {
                    saved = true;
                }
            }
            return Boolean.valueOf(saved);
        } catch (Throwable throwable) {
            // Rethrows the original throwable as is; the RuntimeException return type only gives
            // the throw statement something to throw.
            throw rethrowUnchecked(throwable);
        }
    }

    // Lets the checked stream exceptions pass without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generic erasure makes this cast do nothing at runtime, so the throwable passes through
        // unchanged whether checked or not.
        throw (T) thrown;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each invocation gets a new instance that captures the same context and bitmap.
        return (Continuation) new SaveImageAction(this.context, this.bitmap, continuation);
    }

    public SaveImageAction(Context context, Bitmap bitmap, Continuation continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.bitmap = bitmap;
    }
}
