/*
 * Decodes a GIF from an InputStream by reading the whole stream into memory and passing the bytes,
 * wrapped in a ByteBuffer, to the ByteBufferGifDecoder. handles() accepts a stream only when the
 * animation option is not disabled and the header parsers report the GIF type. decode() then reads
 * the same stream from wherever that header check left it.
 */
package gif;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder {
    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;

    public StreamGifDecoder(ArrayList parsers,
                            ByteBufferGifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    public final ArrayPool arrayPool;

    @Override
    public final Resource decode(Object obj, int width, int height, Options options) throws IOException {
        InputStream stream = (InputStream) obj;
        byte[] data;
        // Reads in 16384-byte chunks until read() returns -1. A 40000-byte stream needs at least
        // three reads, such as 16384, 16384 and 7232, before the final -1.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byteArrayOutputStream.flush();
            data = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            // A read error is logged through Log.w when that tag is loggable, and decode() then
            // returns null instead of throwing.
            data = null;
        }

        if (data == null) {
            return null;
        }
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(data);
        return this.gifDecoder.decode(byteBufferWrap, width, height, options);
    }

    @Override
    public final boolean handles(Object stream, Options options) throws IOException {
        InputStream inputStream = (InputStream) stream;
        // An unset option falls back to its default of false, so animation stays enabled unless a
        // caller sets it.
        if (options.get(GifOptions.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        // Only a header detected as GIF is accepted. getType reads from the same stream that decode()
        // reads later.
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool);
        return imageType == ImageHeaderParser.ImageType.GIF;
    }
}
