// Stand-in for the buffer helper that app/measurement/BufferFileEncoder.kt (a copy of Glide's ByteBufferEncoder) calls:
// it hands on to Glide's ByteBufferUtil, which writes the buffer's bytes to the file.
package buffers;

import com.bumptech.glide.util.ByteBufferUtil;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public final class BufferUtils {
    private BufferUtils() {}

    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        ByteBufferUtil.toFile(buffer, file);
    }
}
