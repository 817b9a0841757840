/*
 * Runs on the dispatcher's executor and passes a successful task's result to the dispatcher's
 * success listener. It holds the dispatcher's lock for the whole call.
 */
package app.tasks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public final class SuccessRunnable implements Runnable {
   public final Task task;
   public final SuccessResultDispatcher dispatcher;

   public SuccessRunnable(SuccessResultDispatcher dispatcher, Task task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final void run() {
      synchronized(this.dispatcher.lock) {
         OnSuccessListener listener = this.dispatcher.listener;
         if (listener != null) {
            // The dispatcher queues only successful tasks, so getResult is expected to return the
            // value rather than throw.
            listener.onSuccess(this.task.getResult());
         }
      }
   }
}
