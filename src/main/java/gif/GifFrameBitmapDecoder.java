package gif;

import W1.j_2;

import Y1.w_2;

import android.graphics.Bitmap;

/**
 * b() accepts every source, so this decoder never turns a reader down. a() wraps the reader's
 * bitmap together with the bitmap pool.
 */
public final class GifFrameBitmapDecoder implements j_2 {
    public final Z1.d_2 bitmapPool;

    public GifFrameBitmapDecoder(Z1.d_2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final w_2 a(Object object, int width, int height, W1.h_2 options) {
        Bitmap bitmap = ((U1.a_2) object).a();
        return f2.f_2.d(this.bitmapPool, bitmap);
    }

    @Override
    public final boolean b(Object object, W1.h_2 options) {
        U1.a_2 decoder = (U1.a_2) object;
        return true;
    }
}
