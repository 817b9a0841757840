/*
 * Reads text lines from a file stream as UTF-8, through its own 8192-byte buffer. readLine first
 * scans the bytes already buffered between pos and limit for a newline. If none is found, it
 * copies the rest into a growing byte stream and keeps refilling the buffer until a newline
 * arrives. A line ends at '\n', and a '\r' just before it is removed. If the stream ends before a
 * newline, readLine throws EOFException, so an unterminated last line is never returned. readLine
 * and close both lock the input stream, and close nulls the buffer so later reads fail with
 * IOException.
 */
package io.text;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class LineReader implements Closeable {
    public final InputStream inputStream;
    public final Charset charset;
    /**
     * Null once closed. The unread bytes are buffer[pos, limit).
     */
    public byte[] buffer;
    public int pos;
    public int limit;

    public LineReader(FileInputStream inputStream) {
        Charset charset1 = Charsets.UTF_8;
        charset1.getClass();
        if (!charset1.equals(Charsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset1;
        this.buffer = new byte[8192];
    }

    public final String readLine() throws IOException {
        int expectedSeparator;
        synchronized (this.inputStream) {
            byte[] buffer = this.buffer;
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only when no unread bytes remain. At end of stream the caller gets
            // EOFException rather than null.
            if (this.pos >= this.limit) {    // Read more data if none available.
                int len = buffer.length;
                int read = this.inputStream.read(buffer, 0, len);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = read;
            }
            for (int i = this.pos; i != this.limit; ++i) {
                byte[] buffer1 = this.buffer;
                if (buffer1[i] == '\n') {
                    int pos = this.pos;
                    // Example: buffer "ab\r\ncd" with pos 0 finds '\n' at 3 and sees '\r' at 2. It
                    // decodes 2 bytes to "ab" and leaves pos at 4. A '\n' at pos itself yields "".
                    String res = new String(buffer1, pos, ((i != pos) && (buffer1[i - 1] == '\r') ? i - 1 : i) - pos, this.charset.name());
                    this.pos = i + 1;
                    return res;
                }
            }
            // Sized to the leftover bytes plus some slack, since at least one more chunk will be
            // appended.
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.limit - this.pos + 80) {
                @Override
                public String toString() {
                    // Drops a trailing '\r' before decoding.
                    int length = (this.count > 0 && this.buf[this.count - 1] == 13) ? this.count - 1 : this.count;

                    try {
                        return new String(this.buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };
            while (true) {
                byte[] buffer1 = this.buffer;
                int count = this.limit - this.pos;
                out.write(buffer1, this.pos, count);
                // Marks the buffer empty before reading. If read throws, the next readLine refills
                // instead of returning bytes already copied into out.
                this.limit = -1;
                int len1 = this.buffer.length;
                int read1 = this.inputStream.read(this.buffer, 0, len1);
                if (read1 == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.limit = read1;
                for (int i = 0; i != this.limit; ++i) {
                    byte[] buffer2 = this.buffer;
                    if (buffer2[i] == '\n') {
                        // Skips an empty write when '\n' is the first byte of the new chunk. A
                        // '\r' that ended the previous chunk is still dropped by toString.
                        if (i != this.pos) {
                            expectedSeparator = this.pos;
                            out.write(buffer2, expectedSeparator, i - expectedSeparator);
                        }
                        this.pos = i + 1;
                        // pos now sits just past the newline, so the rest of this chunk serves the
                        // next call.
                        return out.toString();
                    }
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.inputStream) {
            // A second close does nothing, so the stream is closed only once.
            if (this.buffer != null) {
                this.buffer = null;
                this.inputStream.close();
            }
        }
    }
}
