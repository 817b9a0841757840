/*
 * Queues a finished task for the failure listener only when it neither succeeded nor was
 * cancelled. The listener check runs under the lock. ResultDispatchTask of kind 0 then reads the
 * exception and calls the listener under the same lock.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Delivers failures only: tasks that are neither successful nor cancelled.
 */
public final class FailureResultDispatcher implements Dispatcher {
   public final Object lock = new Object();
   public final OnFailureListener listener;
   public final Executor executor;

   public FailureResultDispatcher(Executor executor, OnFailureListener listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void dispatch(Task task) {
      if (!task.isSuccessful() && !task.isCanceled()) {
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         // The listener is called later on the executor thread, not inside dispatch.
         this.executor.execute(new ResultDispatchTask(this, task));
      }
   }
}
