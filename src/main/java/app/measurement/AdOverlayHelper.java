/*
 * Bundles several unrelated callbacks in one class, and the kind field set by each constructor
 * only picks the branch of get(); the other methods ignore it. accept sends a request to a remote
 * service in a binder transaction and waits for the reply. c turns a serialized ChaCha20Poly1305
 * key record into a key object. startAdOverlay launches an ad overlay either through the
 * in-process launcher or by starting an activity intent that carries the overlay parcel. The
 * static helpers log only behind a flag and rethrow checked exceptions unchecked.
 */
package app.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.E30;
import com.google.android.gms.internal.ads.JY;
import com.google.android.gms.internal.ads.R50;
import com.google.android.gms.internal.ads.SJ;
import com.google.android.gms.internal.ads.Y00;
import com.google.android.gms.internal.ads.bt;
import com.google.android.gms.internal.ads.e50;
import com.google.android.gms.internal.ads.h20;
import com.google.android.gms.internal.ads.id;
import com.google.android.gms.internal.ads.j90;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.q00;
import com.google.android.gms.internal.ads.s50;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.t60;
import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.m5_2;

import java.security.GeneralSecurityException;

import adsutil.AdUtils;
import overlay.OverlayIntentInfo;
import overlay.OverlayLauncher;
import overlay.OverlayTarget;
import remoteservice.ParcelCodec;
import remoteservice.ResultCallback;
import remoteservice.ServiceClient;
import remoteservice.ServiceOptions;
import remoteservice.ServiceProxy;
import requests.RequestParcel;
import tasks.CompletionSource;

public final class AdOverlayHelper implements Provider, JY, t10, DD, remotecall.RemoteCall {
    /**
     * Set by the constructors: the int one stores its argument, the float one always gives 6 and
     * the ServiceOptions one always gives 7; their other arguments are unused.
     */
    public final int kind;

    public AdOverlayHelper(int i) {
        this.kind = i;
    }

    public AdOverlayHelper(float f) {
        this.kind = 6;
    }

    public AdOverlayHelper(ServiceOptions options) {
        this.kind = 7;
    }

    @Override
    public final Object get() {
        // Kind 0 reads from one provider, and every other kind, including 6 and 7, falls to the
        // default provider.
        switch (this.kind) {
            case 0:
                return ((a6_2) X5_2.x.get()).i();
            default:
                return ((com.google.android.gms.internal.measurement.p5_2) m5_2.x.get()).b();
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Any Throwable, checked or not, is rethrown unchanged through rethrow, because accept
        // declares no checked exceptions.
        try {
            common.BaseServiceClient client = (ServiceClient) obj;
            CompletionSource completionSource = (CompletionSource) obj2;
            ServiceProxy proxy = (ServiceProxy) client.getService();
            RequestParcel request = new RequestParcel(null, null);
            ResultCallback callback = new ResultCallback(completionSource);
            Parcel data = Parcel.obtain();
            // The parcel holds, in order, the proxy's interface token, a 1 marking that a
            // parcelable follows, the request body, and the callback binder that receives the
            // result.
            data.writeInterfaceToken(proxy.descriptor);
            int codecTag = ParcelCodec.tag;
            data.writeInt(1);
            request.writeToParcel(data, 0);
            data.writeStrongBinder(callback);
            Parcel reply = Parcel.obtain();
            try {
                // Transaction code 1 with flags 0 waits for the reply, and readException rethrows
                // any exception the remote side wrote into it; the finally block recycles both
                // parcels whether or not the call failed.
                proxy.remote.transact(1, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final SJ c(h20 serialization) throws GeneralSecurityException {
        // Only records whose type URL matches exactly are parsed, and any other record is rejected
        // as a bad argument rather than as a security error.
        if (!serialization.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305ProtoSerialization.parseKey");
        }
        try {
            e50 keyValue = serialization.c;
            s50 registry = s50.b;
            t60 defaults = t60.c;
            E30 key = E30.F(keyValue, s50.c);
            // Any key version other than 0 is rejected before the key bytes are used.
            if (key.D() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            return q00.a(Y00.a(serialization.e), KeyMaterial.wrap(key.G().c()), serialization.f);
        } catch (R50 e) {
            throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
        }
    }

    @Override
    public final void e(Object obj) {
        int i = j90.V;
        ((Cj) obj).A();
    }

    @Override
    public final void f(Object obj) {
        ((bt) obj).t();
    }

    /**
     * Failures reported here are dropped.
     */
    @Override
    public final void g(Throwable th) {
    }

    public static void logIfEnabled(String str) {
        // Logs only when the Boolean returned by id.a.d() is true, and that value is read again on
        // every call.
        if (((Boolean) id.a.d()).booleanValue()) {
            adslog.AdsLogger.log(str);
        }
    }

    public static final void startAdOverlay(Context context, AdOverlayInfoParcel adOverlayInfoParcel, boolean z) {
        // The in-process path is taken only when G equals 4 and y is null; every other parcel goes
        // through the activity intent further down.
        if (adOverlayInfoParcel.G == 4 && adOverlayInfoParcel.y == null) {
            adsclient.OverlayListener listener = adOverlayInfoParcel.x;
            if (listener != null) {
                // The listener and Q, when present, are each notified before the launch.
                listener.onLaunch();
            }
            mx mxVar = adOverlayInfoParcel.Q;
            if (mxVar != null) {
                mxVar.b0();
            }
            Activity activity = adOverlayInfoParcel.z.f();
            OverlayIntentInfo overlayInfo = adOverlayInfoParcel.w;
            // The activity replaces the caller's context only when the overlay info asks for it
            // and an activity is available; otherwise the given context is kept.
            if (overlayInfo != null && overlayInfo.useActivityContext && activity != null) {
                context = activity;
            }
            OverlayLauncher launcher = adsinternal.AppContext.instance.overlayLauncher;
            // A null overlay info gives a null target, and both are passed on as they are.
            OverlayTarget target = overlayInfo != null ? overlayInfo.target : null;
            OverlayLauncher.launch(context, overlayInfo, adOverlayInfoParcel.E, target);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        // useClientJar is taken from I.z, and z is forwarded under shouldCallOnOverlayOpened.
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", adOverlayInfoParcel.I.z);
        intent.putExtra("shouldCallOnOverlayOpened", z);
        Bundle bundle = new Bundle(1);
        // The parcel travels inside a one-entry Bundle that is stored under the same key as the
        // extra itself.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", adOverlayInfoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // The extra flag is added only when the context is not an Activity; an Activity context
        // starts the intent without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        AdUtils adUtils = adsinternal.AppContext.instance.adUtils;
        AdUtils.launchIntent(context, intent);
    }

    // Rethrows checked exceptions that the implemented interface does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat any Throwable as T, so nothing gets wrapped;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
