/*
 * Routes a finished task to a continuation on an executor and passes the continuation's outcome on
 * to a completion source. dispatch queues a TaskRunnable of kind 1 that carries this forwarder and
 * the task. The three listener methods then map success to a result, failure to an exception and
 * cancellation to a cancelled state on the same source.
 */
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.measurement.TaskRunnable;

import java.util.concurrent.Executor;

public final class ContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener, Dispatcher {
   public final Continuation continuation;
   public final Executor executor;
   public final TaskCompletionSource completionSource;

   public ContinuationForwarder(Executor executor, Continuation continuation, TaskCompletionSource completionSource) {
      this.continuation = continuation;
      this.executor = executor;
      this.completionSource = completionSource;
   }

   @Override
   public final void onSuccess(TContinuationResult result) {
      this.completionSource.setResult(result);
   }

   @Override
   public final void dispatch(Task task) {
      // The task is not inspected here; its state is read only when the runnable runs on the
      // executor.
      this.executor.execute(new TaskRunnable(this, 1, task));
   }

   @Override
   public final void onCanceled() {
      this.completionSource.setCanceled();
   }

   @Override
   public final void onFailure(Exception exception) {
      this.completionSource.setException(exception);
   }
}
