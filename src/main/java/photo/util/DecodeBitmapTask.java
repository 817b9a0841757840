/*
 * Decodes an image file into a Bitmap as a coroutine body, downsampling by powers of two so that
 * the decoded size stays near a global limit. create makes a fresh task bound to the same path,
 * and invoke chains create with invokeSuspend. invokeSuspend does all the decoding in one step,
 * without suspending. Any exception yields null, while running out of memory is rethrown.
 */
package photo.util;

import android.graphics.BitmapFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ellatix.minebex.utils.ImageDecoder$decodeFileToBitmap$2", f = "ImageDecoder.kt", l = {}, m = "invokeSuspend")
public final class DecodeBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;

    public DecodeBitmapTask(String path, Continuation<? super DecodeBitmapTask> completion) {
        super(2, (Continuation) completion);
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        DecodeBitmapTask decodeBitmapTask = new DecodeBitmapTask(path, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) decodeBitmapTask;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DecodeBitmapTask) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        String filePath = this.path;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode pass only fills outWidth and outHeight and returns no pixels.
            options.inJustDecodeBounds = true;
            options.inMutable = true;
            BitmapFactory.decodeFile(filePath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            int max = DecodeLimits.maxDecodeSize;
            int scale = 1;
            // Halves while both halved sides still exceed the limit. For example, 3000x2000 with a
            // limit of 256 becomes 1500x1000, then 750x500, then stops because 500/2 is not above
            // 256, so the scale is 4.
            while (width / 2 > max && height / 2 > max) {
                width /= 2;
                height /= 2;
                scale *= 2;
            }
            options.inJustDecodeBounds = false;
            // The decoder keeps every scale-th pixel, so each side shrinks by that factor.
            options.inSampleSize = scale;
            return BitmapFactory.decodeFile(filePath, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            throw e;
        }
    }
}
