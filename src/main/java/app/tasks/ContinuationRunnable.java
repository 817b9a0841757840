/*
 * Runnable that does one of three jobs, chosen by kind. Kind 0 runs a listener's continuation on a
 * finished task's result and chains the listener onto the task that the continuation returns. Kind
 * 1 evaluates a JavaScript string in a web view reached from the payload. Any other kind posts a
 * notification for an event payload to a handler, if one is set.
 */
package app.tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;

import app.jsbridge.JavascriptRunner;
import app.measurement.EventPayload;
import app.media.ListenerNotifier;

import android.os.Handler;

import com.google.android.gms.internal.ads.Ab0;
import com.google.android.gms.internal.ads.Sa0;
import com.google.android.gms.internal.ads.k7_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;

   /**
    * Builds kind 0, with the listener as the target and the finished task as the payload.
    */
   public ContinuationRunnable(ContinuationListener listener, Task task) {
      this.kind = 0;
      this.target = listener;
      this.payload = task;
   }

   public ContinuationRunnable(Object payload, int kind, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         ContinuationListener listener = (ContinuationListener)this.target;
         Task next;
         try {
            next = listener.continuation.then(((Task)this.payload).getResult());
         } catch (RuntimeExecutionException e) {
            Exception failure = e;
            if (e.getCause() instanceof Exception) {
               failure = (Exception)e.getCause();
            }

            listener.onFailure(failure);
            return;
         } catch (CancellationException e) {
            listener.onCanceled();
            return;
         } catch (Exception e) {
            listener.onFailure(e);
            return;
         }

         // Registering for all three outcomes ensures that however the returned task ends, the
         // outcome reaches the same listener.
         if (next != null) {
            Executor executor = TaskExecutors.direct;
            next.addOnFailureListener(executor, listener);
            next.addOnCanceledListener(executor, listener);
            next.addOnSuccessListener(executor, listener);
            return;
         }

         // A null task from the continuation cannot be chained, so it is reported as a failure.
         listener.onFailure(new NullPointerException("Continuation returned null"));
         return;
      }
      case 1:
         ((JavascriptRunner)this.payload).owner.b.evaluateJavascript((String)this.target, null);
         break;
      default:
         Sa0 source = ((Ab0)((k7_2)this.payload).w).T0;
         Handler handler = source.a;
         // Without a handler the event is dropped and nothing is posted.
         if (handler != null) {
            handler.post(new ListenerNotifier(source, (EventPayload)this.target));
         }
      }
   }
}
