/*
 * Serves several interfaces, chosen by kind. As a Provider, kind 0 returns e() on X5_2.x.get() and
 * any other kind returns i() on m5_2.x.get(). launchThread starts a WorkerThread with the given
 * name and reports true, and e calls m on an Xw. A static helper stores a ViewOwner as a view tag.
 */
package app.measurement;

import android.view.View;

import com.google.android.gms.internal.ads.Xw;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.p5_2;
import kotlin.jvm.internal.Intrinsics;
import M0.ViewOwner;
import R4.PingConfig;
import R4.ThreadLauncher;
import R4.WorkerThread;

public final class ServiceBridge implements Provider, ThreadLauncher, yw {
    public final int kind;

    public ServiceBridge(int i) {
        this.kind = i;
    }

    public static final void setTag(View view, ViewOwner owner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setTag(2131362737, owner);
    }

    @Override
    public Object get() {
        int i = this.kind;
        if (i == 0) {
            return ((a6_2) X5_2.x.get()).e();
        }
        return ((p5_2) m5_2.x.get()).i();
    }

    @Override // com.google.android.gms.internal.ads.yw
    public void e(Object obj) {
        ((Xw) obj).m();
    }

    @Override // R4.ThreadLauncher
    public boolean launchThread(String str) {
        new WorkerThread(str).start();
        return true;
    }

    public ServiceBridge(PingConfig config) {
        // The PingConfig argument is ignored; kind 3 falls into get's non-zero branch like any
        // other non-zero kind.
        this.kind = 3;
    }
}
