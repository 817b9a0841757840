package gif;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import android.graphics.Bitmap;

/**
 * handles() accepts every source, so this decoder never turns a reader down. decode() wraps the
 * reader's bitmap together with the bitmap pool.
 */
public final class GifFrameBitmapDecoder implements ResourceDecoder {
    public final BitmapPool bitmapPool;

    public GifFrameBitmapDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource decode(Object object, int width, int height, Options options) {
        Bitmap bitmap = ((GifDecoder) object).getNextFrame();
        return BitmapResource.obtain(bitmap, this.bitmapPool);
    }

    @Override
    public final boolean handles(Object object, Options options) {
        GifDecoder decoder = (GifDecoder) object;
        return true;
    }
}
