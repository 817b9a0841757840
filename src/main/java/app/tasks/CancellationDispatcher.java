/*
 * Forwards a task's cancellation to a listener on an executor and ignores tasks that ended any
 * other way. The listener is checked under the lock before anything is queued. The queued
 * DispatchTask of kind 0 reads the listener again under the same lock before calling it.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CancellationDispatcher implements Dispatcher {
   public final Object lock = new Object();
   public final Executor executor;
   public final OnCanceledListener cancelListener;

   public CancellationDispatcher(Executor executor, OnCanceledListener cancelListener) {
      this.executor = executor;
      this.cancelListener = cancelListener;
   }

   @Override
   public final void dispatch(Task task) {
      if (task.isCanceled()) {
         synchronized(this.lock) {
            if (this.cancelListener == null) {
               return;
            }
         }

         // Kind 0 makes DispatchTask call cancelListener.onCanceled() on the executor thread.
         this.executor.execute(new DispatchTask(0, this));
      }
   }
}
