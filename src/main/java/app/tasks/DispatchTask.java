/*
 * Runnable with three behaviours, selected by kind. Kind 0 calls a cancellation dispatcher's
 * listener under that dispatcher's lock. Kind 1 records an event with a fixed code through a
 * collector reached from the source. Any other kind runs a WebSocket writer loop that moves
 * buffers from the outgoing queue to the channel until the writer is closed or the thread is
 * interrupted.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;

import app.transport.Connection;
import app.websocket.WebSocketClient;
import app.websocket.WebSocketException;
import app.websocket.WebSocketWriter;

import com.google.android.gms.internal.ads.IM;
import com.google.android.gms.internal.ads.Sa0;
import com.google.android.gms.internal.ads.TB;
import com.google.android.gms.internal.ads.g90;
import com.google.android.gms.internal.ads.la0;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class DispatchTask implements Runnable {
   public final int kind;
   public final Object payload;

   public DispatchTask(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   /**
    * Always builds kind 1, with the source as the payload.
    */
   public DispatchTask(Sa0 source, String label) {
      this.kind = 1;
      this.payload = source;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         CancellationDispatcher dispatcher = (CancellationDispatcher)this.payload;
         synchronized(dispatcher.lock) {
            OnCanceledListener listener = dispatcher.cancelListener;
            if (listener != null) {
               listener.onCanceled();
            }
         }
         return;
      }
      case 1: {
         Sa0 source = (Sa0)this.payload;
         int marker = IM.a;
         la0 collector = ((g90)source.b).w.p;
         collector.x(collector.B(), 1012, new TB(5, (byte)0));
         return;
      }
      default: {
         WebSocketWriter writer = (WebSocketWriter)this.payload;
         try {
            // The loop ends once the writer is marked closed or this thread's interrupt flag is
            // set. Thread.interrupted also clears that flag.
            while(!writer.closed && !Thread.interrupted()) {
               ByteBuffer buffer = (ByteBuffer)writer.outQueue.take();
               writer.channel.write(buffer);
            }

            // write out what is still queued
            while(!writer.outQueue.isEmpty()) {
               ByteBuffer buffer = (ByteBuffer)writer.outQueue.take();
               writer.channel.write(buffer);
            }
         } catch (IOException e) {
            WebSocketException error = new WebSocketException("IO Exception", e);
            WebSocketClient client = writer.client;
            ((Connection.Listener)client.listener).onError(error);
            if (client.state == WebSocketClient.State.CONNECTED) {
               client.disconnect();
            }

            client.shutdown();
         } catch (InterruptedException e) {
         }
         // An interrupt raised inside either loop ends the writer quietly, without notifying the
         // client.
         return;
      }
      }
   }
}
