// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.websocket;

public class WebSocketWriter {
    public java.nio.channels.WritableByteChannel channel;

    public app.websocket.WebSocketClient client;

    public boolean closed;

    public java.util.concurrent.BlockingQueue outQueue;

}
