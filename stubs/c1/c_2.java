// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package c1;

import java.util.concurrent.ThreadFactory;

public class c_2 implements ThreadFactory {
    private final boolean daemon;

    public c_2(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(daemon);
        return thread;
    }
}
