/*
 * Counts the outcomes of a fixed number of tasks and settles one completion source once every
 * expected callback has arrived. Each listener callback bumps its own counter while holding a
 * shared lock, then checks whether successes, failures and cancellations together reach the task
 * count. A failure outranks a cancellation, which outranks success. Only the most recently
 * reported exception becomes the cause.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class AllCompletionListener<T> implements OnSuccessListener, OnFailureListener, OnCanceledListener {
   public final TaskCompletionSource completionSource;
   /**
    * Number of callbacks expected; the source is settled only when the three counters sum to
    * exactly this value.
    */
   public final int taskCount;
   public final Object lock = new Object();
   public int successCount;
   public int failureCount;
   public int cancelCount;
   /**
    * Overwritten by each failure, so with several failures only the latest one is kept as the
    * cause.
    */
   public Exception lastException;
   public boolean anyCancelled;

   public AllCompletionListener(int taskCount, TaskCompletionSource completionSource) {
      this.taskCount = taskCount;
      this.completionSource = completionSource;
   }

   /**
    * Callers hold the lock, so the counters read here are consistent. Example: with 3 tasks where
    * 1 fails and 2 succeed, the third callback makes finished equal 3 and the source fails with "1
    * out of 3 underlying tasks failed".
    */
   public final void checkCompletion() {
      int finished = this.successCount + this.failureCount + this.cancelCount;
      int total = this.taskCount;
      // Equality means callbacks arriving after the count is reached find finished above total and
      // settle nothing again.
      if (finished == total) {
         Exception exception = this.lastException;
         TaskCompletionSource source = this.completionSource;
         if (exception != null) {
            StringBuilder message = new StringBuilder();
            message.append(this.failureCount);
            message.append(" out of ");
            message.append(total);
            message.append(" underlying tasks failed");
            source.setException(new ExecutionException(message.toString(), this.lastException));
         } else if (this.anyCancelled) {
            source.setCanceled();
         } else {
            // Success carries no value, only the fact that every task succeeded.
            source.setResult((Object)null);
         }
      }
   }

   @Override
   public final void onSuccess(Object result) {
      synchronized(this.lock) {
         ++this.successCount;
         this.checkCompletion();
      }
   }

   @Override
   public final void onFailure(Exception exception) {
      synchronized(this.lock) {
         ++this.failureCount;
         this.lastException = exception;
         this.checkCompletion();
      }
   }

   @Override
   public final void onCanceled() {
      synchronized(this.lock) {
         ++this.cancelCount;
         this.anyCancelled = true;
         this.checkCompletion();
      }
   }
}
