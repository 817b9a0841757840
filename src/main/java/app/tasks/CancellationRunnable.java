/*
 * Runs on the dispatcher's executor and hands the finished task to the dispatcher's completion
 * listener. It holds the dispatcher's lock during the call, so the call is serialised with
 * dispatch's null check.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CancellationRunnable implements Runnable {
   public final Task task;
   public final CompletionDispatcher dispatcher;

   public CancellationRunnable(CompletionDispatcher dispatcher, Task task) {
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final void run() {
      synchronized(this.dispatcher.lock) {
         OnCompleteListener listener = this.dispatcher.failureListener;
         // A null listener means there is nothing to deliver, so the task is dropped.
         if (listener != null) {
            listener.onComplete(this.task);
         }
      }
   }
}
