/*
 * Runnable with two jobs picked by kind. Kind 0, from the no-argument constructor, reads the
 * stored consent bundle and passes it to a ConsentTask run on the measurement service, together
 * with fresh app metadata and the result reference held in extra. Kind 1 compresses a bitmap to
 * PNG and records the bytes as an image on the reporter's builder while holding the reporter's
 * lock.
 */
package app.measurement;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.internal.ads.C50;
import com.google.android.gms.internal.ads.T70;
import com.google.android.gms.internal.ads.bl;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.d50;
import com.google.android.gms.internal.ads.d80;
import com.google.android.gms.internal.ads.e50;

import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public Object payload;
    public Object extra;

    public TaskRunnable2() {
        this.kind = 0;
    }

    public TaskRunnable2(bl reporter, Bitmap bitmap) {
        this.kind = 1;
        this.payload = reporter;
        this.extra = bitmap;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppHost appHost = (AppHost) this.payload;
                Bundle bundle = appHost.getStorage().consentPreference.read();
                MeasurementClient client = ((ServiceHolder2) appHost.host).getClient();
                // A missing stored bundle becomes an empty one, so the consent task always gets a
                // non-null bundle.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                client.checkOnWorkerThread();
                client.checkInitialized();
                // Metadata is built after both checks, and only then is the task queued.
                AppMetadata metadata = client.buildAppMetadata(false);
                client.runOnService(new ConsentTask(client, (AtomicReference) this.extra, metadata, bundle));
                return;
            default:
                bl reporter = (bl) this.payload;
                Bitmap bitmap = (Bitmap) this.extra;
                reporter.getClass();
                c50 empty = e50.x;
                d50 stream = new d50();
                // PNG is lossless, so the quality argument 0 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
                // The image is built and attached to the shared builder inside this lock, so other
                // code locking reporter.h cannot change that builder partway through.
                synchronized (reporter.h) {
                    C50 builder = reporter.a;
                    C50 imageBuilder = T70.D();
                    e50 bytes = stream.a();
                    imageBuilder.i();
                    T70.F((T70) imageBuilder.x, bytes);
                    imageBuilder.i();
                    T70.E((T70) imageBuilder.x);
                    imageBuilder.i();
                    T70.G((T70) imageBuilder.x);
                    T70 image = (T70) imageBuilder.g();
                    builder.i();
                    d80.N((d80) builder.x, image);
                }
                return;
        }
    }
}
