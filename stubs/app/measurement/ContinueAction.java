// Stand-in for play-services-tasks' internal continueWith runnable (not public), started by
// app.tasks.ExecutorDispatcher: runs the continuation on the finished task and completes the dispatcher's source
// with its result, its failure, or the task's cancellation.
package app.measurement;

import app.tasks.ExecutorDispatcher;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

public final class ContinueAction implements Runnable {
    private final ExecutorDispatcher dispatcher;
    private final Task task;

    public ContinueAction(ExecutorDispatcher dispatcher, int kind, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        if (task.isCanceled()) {
            dispatcher.completionSource.setCanceled();
            return;
        }
        try {
            dispatcher.completionSource.setResult(dispatcher.listener.then(task));
        } catch (RuntimeExecutionException e) {
            dispatcher.completionSource.setException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
        } catch (Exception e) {
            dispatcher.completionSource.setException(e);
        }
    }
}
