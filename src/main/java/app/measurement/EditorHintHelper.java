/*
 * A Provider whose get returns k() on X5_2.x.get() when kind is 0, and a() on p6_2.x.get() for any
 * other kind. It also offers a long-to-int hash and a way to copy an ancestor's hint into an
 * editor's EditorInfo.
 */
package app.measurement;

import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import com.google.android.gms.internal.measurement.X5_2;
import com.google.android.gms.internal.measurement.a6_2;
import com.google.android.gms.internal.measurement.o6_2;
import com.google.android.gms.internal.measurement.p6_2;

public final class EditorHintHelper implements Provider {
    public final int kind;

    public EditorHintHelper(int i) {
        this.kind = i;
    }

    public static int hashOf(long j) {
        // XORs the high 32 bits into the low ones before truncating, so both halves affect the
        // hash; for example 1L << 32 becomes 2^32 + 1 and truncates to 1.
        return (int) (j ^ (j >>> 32));
    }

    public static void applyHint(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // Nothing happens without a connection or when a hint is already set; the walk up the
        // parents stops at the first parent that is not a View.
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    return;
                }
            }
        }
    }

    @Override
    public Object get() {
        int i = this.kind;
        if (i == 0) {
            return ((a6_2) X5_2.x.get()).k();
        }
        return ((o6_2) p6_2.x.get()).a();
    }
}
