// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.websocket;

public class WebSocketWriter {
    public app.websocket.WebSocketWriter.Channel channel;

    public app.websocket.WebSocketClient client;

    public boolean closed;

    public java.util.concurrent.BlockingQueue outQueue;

    public static class Channel {
        public Object write(Object a0) {
            return null;
        }
    }

    public static class OutQueue {
        public Object size() {
            return null;
        }

        public Object take() {
            return null;
        }
    }
}
