/*
 * Executor that runs each task immediately on the thread that calls execute.
 */
package app.measurement2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
