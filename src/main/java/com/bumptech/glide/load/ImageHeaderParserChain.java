/*
 * Asks a list of header parsers, in list order, for an image's orientation or type and returns the
 * first definite answer. The stream methods mark the stream once and reset it after every parser,
 * so each parser reads the same leading bytes. Streams that cannot mark are wrapped first. The
 * buffer method rewinds the buffer instead, after every parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ImageHeaderParserChain {
    /**
     * Returns the first orientation other than -1. For parsers [p1, p2] where p1 gives -1 and p2
     * gives 6, the result is 6 and p1's bytes are re-read by p2. Returns -1 when the stream is
     * null, the list is empty or no parser knows.
     */
    public static int a(ArrayList list, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Without mark support the reset calls below would fail, so the parsers read through the
        // wrapping stream instead.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // Under the InputStream contract, reset may fail once a parser reads more than this many
        // bytes past the mark.
        is.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(is, byteArrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs on return and on exception as well, so the caller also gets the stream back
                // at the marked position.
                is.reset();
            }
        }
        return -1;
    }

    /**
     * Same flow as the orientation search, but UNKNOWN marks a miss and is also the result for a
     * null stream or an empty list.
     */
    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * No wrapping is needed here, because each parser reads the buffer directly.
     */
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinds after every parser, including the one that answers, so later readers
                // start from the same place.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
