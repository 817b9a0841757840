/*
 * Hands each finished task, together with this dispatcher, to a ContinueAction of kind 1 on the
 * executor. The dispatcher carries the continuation and completion source for that action.
 * dispatch itself checks no task state.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.measurement.ContinueAction;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Dispatcher {
   public final Executor executor;
   public final Continuation listener;
   public final TaskCompletionSource completionSource;

   public ExecutorDispatcher(Executor executor, Continuation listener, TaskCompletionSource completionSource) {
      this.executor = executor;
      this.listener = listener;
      this.completionSource = completionSource;
   }

   @Override
   public final void dispatch(Task task) {
      this.executor.execute(new ContinueAction(this, 1, task));
   }
}
