/*
 * Runnable with three jobs, chosen by kind. Kind 0 delivers a failed task's exception to a
 * FailureResultDispatcher's listener under its lock. Kind 1 records a click from a tagging
 * JavaScript interface: it appends signals to the clicked URL and passes the URL to the click
 * handler. Any other kind hands the target string on through the payload.
 */
package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

import com.google.android.gms.common.internal.Preconditions;
import app.config.AdsConfig;
import app.core.AdsServices;
import app.jsbridge.TaggingJsInterface;
import app.logging.AdsLogger;

import com.google.android.gms.internal.ads.B7_2;
import com.google.android.gms.internal.ads.HQ;
import com.google.android.gms.internal.ads.KS;
import com.google.android.gms.internal.ads.Xb;
import com.google.android.gms.internal.ads.jc;

public final class ResultDispatchTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object payload;

   public ResultDispatchTask(FailureResultDispatcher dispatcher, Task task) {
      this.kind = 0;
      this.target = dispatcher;
      this.payload = task;
   }

   public ResultDispatchTask(int kind, Object payload, String target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         FailureResultDispatcher dispatcher = (FailureResultDispatcher)this.target;
         synchronized(dispatcher.lock) {
            OnFailureListener listener = dispatcher.listener;
            if (listener != null) {
               // dispatch queues only tasks that are neither successful nor cancelled, so the task
               // is expected to carry an exception. checkNotNull throws if it does not.
               Exception exception = ((Task)this.payload).getException();
               Preconditions.checkNotNull(exception);
               listener.onFailure(exception);
            }
         }
         return;
      }
      case 1: {
         TaggingJsInterface jsInterface = (TaggingJsInterface)this.payload;
         Uri uri = Uri.parse((String)this.target);
         try {
            Xb flag = jc.Xa;
            // The preferred appender is used only when this config flag is on and the appender is
            // set. Example: with the flag off, signalAppender is used even if a preferred appender
            // exists.
            boolean enabled = (Boolean)AdsConfig.instance.c.a(flag);
            WebView webView = jsInterface.webView;
            Context context = jsInterface.context;
            HQ preferredAppender = jsInterface.preferredAppender;
            if (enabled && preferredAppender != null) {
               uri = preferredAppender.a(uri, context, webView, null);
            } else {
               uri = jsInterface.signalAppender.a(uri, context, webView, null);
            }
         } catch (B7_2 e) {
            AdsLogger.error("Failed to append the click signal to URL: ", e);
            AdsServices.instance.g.i("TaggingLibraryJsInterface.recordClick", e);
         }

         jsInterface.clickHandler.a(uri.toString(), null);
         return;
      }
      default:
         ((KS)this.payload).c.m((String)this.target);
      }
   }
}
