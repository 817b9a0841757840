/*
 * Gathers several stateless entry points on one class. It offers a fixed list of filter presets, a
 * helper that runs a list of callbacks against a dialog, and implementations of Provider and
 * several other interfaces whose methods each return or call into a fixed object. No member keeps
 * state, so each call is independent of the others.
 */
package app.measurement;

import kotlin.collections.CollectionsKt;
import app.crypto.PrimitiveDescriptor;
import com.afollestad.materialdialogs.MaterialDialog;
import app.filter.FilterItem;
import app.filter.FilterType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.C20;
import com.google.android.gms.internal.ads.J_2;
import com.google.android.gms.internal.ads.NY;
import com.google.android.gms.internal.ads.SJ;
import com.google.android.gms.internal.ads.Sv;
import com.google.android.gms.internal.ads.T20;
import com.google.android.gms.internal.ads.Y10;
import com.google.android.gms.internal.ads.xY;
import com.google.android.gms.internal.ads.yw;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.List;

public final class FilterPresetProvider implements Provider, J_2, yw, xY, Y10 {
    public static List getFilterPresets() {
        // Ten presets in display order, each pairing a label with a FilterType; a new list is
        // built on every call.
        return CollectionsKt.listOf(new FilterItem[]{new FilterItem("Original", FilterType.ORIGINAL), new FilterItem("B&W", FilterType.BLACK_AND_WHITE), new FilterItem("Vibe", FilterType.AWESTRUCK_VIBE), new FilterItem("Blue", FilterType.BLUE_MESS), new FilterItem("Lime", FilterType.LIME_STUTTER), new FilterItem("Night", FilterType.NIGHT_WHISPER), new FilterItem("Star", FilterType.STARLIT), new FilterItem("Overlay", FilterType.OVERLAY), new FilterItem("Contrast", FilterType.CONTRAST), new FilterItem("Brightness", FilterType.BRIGHTNESS)});
    }

    public static final void applyFilters(List list, MaterialDialog dialog) {
        // A null list or a null dialog throws here, before any callback runs.
        Intrinsics.checkNotNullParameter(list, "$this$invokeAll");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Callbacks run in list order with the same dialog. An element that is not a Function1
        // throws ClassCastException and skips every callback after it.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(dialog);
        }
    }

    @Override
    public PrimitiveDescriptor a_6() {
        return NY.x;
    }

    @Override
    public Object b_5(SJ sj) throws GeneralSecurityException {
        C20 params = (C20) sj;
        // The primitive is built before the check but is returned only when
        // FipsCheck.isCompatible(2) is true; otherwise a GeneralSecurityException is thrown.
        T20 primitive = new T20();
        if (FipsCheck.isCompatible(2)) {
            return primitive;
        }
        throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
    }

    @Override
    public long c(long j) {
        // Identity mapping: c(5) returns 5.
        return j;
    }

    @Override
    public void e(Object obj) {
        ((Sv) obj).u();
    }

    @Override
    public Object provide() {
        return ((E4_2) F4_2.x.get()).b();
    }

}
