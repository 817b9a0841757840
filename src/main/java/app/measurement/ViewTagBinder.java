/*
 * Supplies values from two providers chosen by kind, forwards a callback object to one of its
 * methods, and stores an OnBackPressedDispatcherOwner on a view as a tag.
 */
package app.measurement;

import android.view.View;

import androidx.activity.OnBackPressedDispatcherOwner;

import com.google.android.gms.internal.ads.Cj;
import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.j90;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.m5_2;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTagBinder implements Provider, DD {
    /**
     * Kind 0 selects the first provider; every other value, including the 4 that the nc
     * constructor sets, takes the default branch.
     */
    public final int kind;

    public ViewTagBinder(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((E4_2) F4_2.x.get()).a();
            default:
                return ((com.google.android.gms.internal.measurement.p5_2) m5_2.x.get()).d();
        }
    }

    @Override
    public final void e(Object obj) {
        int i = j90.V;
        ((Cj) obj).i();
    }

    public static final void setOnBackPressedOwner(View $this$setOnBackPressedOwner, OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        // Both arguments are checked for null first, so a null fails before the tag is set.
        Intrinsics.checkNotNullParameter($this$setOnBackPressedOwner, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // The tag key is a fixed resource id, so storing again replaces the earlier owner for that
        // view.
        $this$setOnBackPressedOwner.setTag(2131362736, onBackPressedDispatcherOwner);
    }

    public ViewTagBinder(nc adSource, int i) {
        // adSource and i are unused, and kind is always 4.
        this.kind = 4;
    }
}
