/*
 * Holds two in-memory Glide options for GIF loading: a decode format that defaults to
 * DecodeFormat.DEFAULT, and an animation switch that defaults to false. StreamGifDecoder.handles()
 * reads the switch to refuse streams.
 */
package gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public final class GifOptions {
    public static final Option<Boolean> DISABLE_ANIMATION;
    public static final Option<DecodeFormat> DECODE_FORMAT;
    static {
        Option<DecodeFormat> option = Option.memory(
                "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", DecodeFormat.DEFAULT);
        DECODE_FORMAT = option;
        DISABLE_ANIMATION = Option.memory(
                "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
    }
}
