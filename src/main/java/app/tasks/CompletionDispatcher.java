/*
 * Queues every finished task, whatever its outcome, for delivery to the completion listener held
 * in failureListener. Unlike the success, failure and cancel dispatchers, it checks no task state.
 * The listener itself is called later by CancellationRunnable on the given executor.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CompletionDispatcher implements Dispatcher {
   public final OnCompleteListener failureListener;
   public final Object lock = new Object();
   public final Executor executor;

   public CompletionDispatcher(Executor executor, OnCompleteListener failureListener) {
      this.executor = executor;
      this.failureListener = failureListener;
   }

   @Override
   public final void dispatch(Task task) {
      synchronized(this.lock) {
         // With no listener nothing is queued, so the executor is never used.
         if (this.failureListener == null) {
            return;
         }
      }

      this.executor.execute(new CancellationRunnable(this, task));
   }
}
