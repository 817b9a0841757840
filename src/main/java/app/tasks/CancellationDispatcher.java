package app.tasks;

import java.util.concurrent.Executor;

/**
 * Delivers only cancelled outcomes to cancelListener, on executor.
 */
public final class CancellationDispatcher implements Dispatcher {
   public final Object lock = new Object();
   public final Executor executor;
   public final CancelListener cancelListener;

   public CancellationDispatcher(Executor executor, CancelListener cancelListener) {
      this.executor = executor;
      this.cancelListener = cancelListener;
   }

   @Override
   public final void dispatch(Task task) {
      if (task.isCanceled()) {
         // Null check under lock avoids scheduling a task that would do nothing.
         synchronized(this.lock) {
            if (this.cancelListener == null) {
               return;
            }
         }

         this.executor.execute(new DispatchTask(0, this));
      }
   }
}
