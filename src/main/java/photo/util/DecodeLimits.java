/*
 * Holds the mutable side length, in pixels, that bitmap decoding downsamples toward.
 */
package photo.util;

public final class DecodeLimits {

    public static int maxDecodeSize = 256;
}
