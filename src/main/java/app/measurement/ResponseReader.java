/*
 * Reports no initialization work and provides a static helper that reads an HTTP connection's
 * entire response body into a byte array.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * onInitialize always reports false, so this component does no work of its own during
 * initialization.
 */
public final class ResponseReader extends InitializableComponent {

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public ResponseReader(ServiceHolder2 host) {
        super(host);
    }

    public static byte[] readConnectionBytes(HttpURLConnection connection) throws IOException {
        InputStream openStream = null;
        try {
            final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            openStream = connection.getInputStream();
            final byte[] byteArray = new byte[1024];
            int read;
            // Copies in 1024-byte chunks until read returns 0 or -1. The finally block closes the
            // stream even when a read throws, and closes nothing if getInputStream itself failed.
            while ((read = openStream.read(byteArray)) > 0) {
                byteStream.write(byteArray, 0, read);
            }
            return byteStream.toByteArray();
        }
        finally {
            if (openStream != null) {
                openStream.close();
            }
        }
    }
}
