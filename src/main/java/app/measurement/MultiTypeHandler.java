/*
 * Implements several interfaces, with the kind field choosing the behavior of each call.
 * getVersion reads one source for kind 0 and another for any other kind. c turns a JSONObject's
 * text into a byte stream encoded with Wg.a, and e casts its argument by kind, calling t for kind
 * 3 or F for kind 4.
 */
package app.measurement;

import com.google.android.gms.internal.ads.Jb0;
import com.google.android.gms.internal.ads.Ug;
import com.google.android.gms.internal.ads.Wg;
import com.google.android.gms.internal.ads.bx;
import com.google.android.gms.internal.ads.sd0;
import com.google.android.gms.internal.ads.uv;
import com.google.android.gms.internal.ads.yA;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.internal.measurement.Q4_2;
import com.google.android.gms.internal.measurement.d6_2;
import com.google.android.gms.internal.measurement.g6_2;

import java.io.ByteArrayInputStream;

import org.json.JSONObject;

public final class MultiTypeHandler implements Provider, Ug, yw, yA {
    public final int kind;
    public MultiTypeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getVersion() {
        switch (kind) {
            case 0:
                return ((g6_2) d6_2.x.get()).a();
            default:
                return ((Q4_2) N4_2.x.get()).c();
        }
    }

    @Override
    public Object c(JSONObject jSONObject) {
        // The whole JSON text is encoded at once and wrapped in an in-memory stream, so reading it
        // needs no further I/O.
        return new ByteArrayInputStream(jSONObject.toString().getBytes(Wg.a));
    }

    @Override
    public void e(Object o) {
        switch (kind) {
            case 3:
                ((uv) o).t();
                break;
            case 4:
                ((bx) o).F();
                break;
            default:
                final Jb0 ignored = ((sd0) o).b;
                break;
        }
    }
}
