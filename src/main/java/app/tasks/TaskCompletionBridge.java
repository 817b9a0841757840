package app.tasks;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import app.binder.BaseProxy;
import app.binder.ParcelCodec;
import app.common.BaseClient;
import app.common.ParcelableData;
import app.jsbridge.ResultMessage;
import app.jsbridge.SignalResult;
import app.remote.RemoteCall;
import app.service.ServiceClient;
import app.service.ServiceConstants;
import app.service.ServiceProxy;

import com.google.android.gms.internal.ads.JY;
import com.google.android.gms.internal.ads.vx;
import com.google.android.gms.internal.ads.wx;

import java.util.concurrent.CountDownLatch;

/**
 * One object per role: latch is a CountDownLatch for the three task listeners, a wx for f and g,
 * and a ParcelableData or null for sendRequest; calling a method whose role does not match the
 * constructor used fails with ClassCastException.
 */
public final class TaskCompletionBridge implements SuccessListener, FailureListener, CancelListener, JY, RemoteCall {
   public final Object latch;

   public TaskCompletionBridge(Object target) {
      this.latch = target;
   }

   /**
    * Count of one, so any single success, failure or cancel releases a waiter exactly once; later
    * callbacks leave it at zero.
    */
   public TaskCompletionBridge() {
      this.latch = new CountDownLatch(1);
   }

   @Override
   public final void onSuccess(Object result) {
      ((CountDownLatch)this.latch).countDown();
   }

   @Override
   public final void onCancel() {
      ((CountDownLatch)this.latch).countDown();
   }

   @Override
   public final void onFailure(Exception exception) {
      ((CountDownLatch)this.latch).countDown();
   }

   @Override
   public final void f(Object result) {
      wx future = (wx)this.latch;
      SignalResult signalResult = (SignalResult)result;

      // Z0 is called while holding the future's monitor so concurrent result and error deliveries
      // are serialized.
      synchronized(future) {
         future.Z0(new ResultMessage(signalResult));
      }
   }

   @Override
   public final void g(Throwable error) {
      wx future = (wx)this.latch;
      String message = error.getMessage();

      synchronized(future) {
         future.Z0(new vx(message));
      }
   }

   @Override
   public final void sendRequest(Object client, Object resultSource) {
      try {
         BaseClient serviceClient = (ServiceClient)client;
         TaskResultSource source = (TaskResultSource)resultSource;
         Feature feature = ServiceConstants.feature;
         BaseProxy proxy = (ServiceProxy)serviceClient.getService();
         Parcel data = Parcel.obtain();
         data.writeInterfaceToken(proxy.descriptor);
         int marker = ParcelCodec.marker;
         ParcelableData payload = (ParcelableData)this.latch;
         // Presence flag before the parcelable: 0 means no payload, 1 means writeToParcel follows,
         // so the reader can tell null from an empty object.
         if (payload == null) {
            data.writeInt(0);
         } else {
            data.writeInt(1);
            payload.writeToParcel(data, 0);
         }

         try {
            // Flag 1 is FLAG_ONEWAY, so the reply parcel is null and the call does not wait for
            // the remote side.
            proxy.remote.transact(1, data, null, 1);
         } finally {
            data.recycle();
         }

         // Success is reported right after the one-way send, not after the remote side handles it.
         source.setResult(null);
      } catch (Throwable thrown) {
         // Rethrows unchanged, including checked RemoteException, which sendRequest cannot
         // declare.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the binder call without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
