package gif;

import W1.j_2;

import Y1.w_2;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the whole stream into memory, then hands the bytes to the ByteBuffer decoder. Memory use
 * therefore grows with the file size.
 */
public final class StreamGifDecoder implements j_2 {
    public final List<ImageHeaderParser> parsers;
    public final j_2<ByteBuffer, j2.c_2> gifDecoder;

    public StreamGifDecoder(ArrayList parsers,
                            j2.a_2 gifDecoder, Z1.b_2 arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    public final Z1.b_2 arrayPool;

    @Override
    public final w_2 a(Object obj, int width, int height, W1.h_2 options) throws IOException {
        InputStream stream = (InputStream) obj;
        byte[] data;
        // Reads in 16 KiB chunks. The output buffer grows as needed.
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
            data = null;
        }

        if (data == null) {
            return null;
        }
        ByteBuffer byteBufferWrap = ByteBuffer.wrap(data);
        return this.gifDecoder.a(byteBufferWrap, width, height, options);
    }

    @Override
    public final boolean b(Object stream, W1.h_2 options) throws IOException {
        InputStream inputStream = (InputStream) stream;
        // With animation disabled, this decoder declines the stream, so another decoder can take
        // it.
        if (options.c(GifOptions.DISABLE_ANIMATION).booleanValue()) {
            return false;
        }
        // Only a header detected as GIF is accepted. getType reads from the same stream that a()
        // reads later.
        ImageHeaderParser.ImageType imageType = ImageHeaderParserUtils.getType(this.parsers, inputStream, this.arrayPool);
        return imageType == ImageHeaderParser.ImageType.GIF;
    }
}
