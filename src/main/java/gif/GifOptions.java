package gif;

import W1.g_2;

public final class GifOptions {
    /**
     * These keys name the options. Changing them stops values stored under the old keys from
     * matching. By default animation is enabled.
     */
    public static final g_2<Boolean> DISABLE_ANIMATION;
    public static final g_2<W1.b_2> DECODE_FORMAT;
    static {
        g_2<W1.b_2> option = g_2.a(W1.b_2.y,
                "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
        DECODE_FORMAT = option;
        DISABLE_ANIMATION = g_2.a(Boolean.FALSE,
                "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
    }
}
