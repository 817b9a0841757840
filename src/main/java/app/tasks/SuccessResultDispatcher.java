/*
 * Queues a task for the success listener on the executor only when the task succeeded; failed and
 * cancelled tasks are ignored. SuccessRunnable then reads the result and calls the listener while
 * holding this dispatcher's lock.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class SuccessResultDispatcher implements Dispatcher {
   public final Executor executor;
   public final Object lock = new Object();
   public final OnSuccessListener listener;

   public SuccessResultDispatcher(Executor executor, OnSuccessListener listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void dispatch(Task task) {
      if (task.isSuccessful()) {
         synchronized(this.lock) {
            if (this.listener == null) {
               return;
            }
         }

         this.executor.execute(new SuccessRunnable(this, task));
      }
   }
}
