package app.measurement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.internal.measurement.E4_2;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.v3_2;

/**
 * Loads a typeface from a theme attribute and also acts as a ValueProvider.
 */
public final class FontTypefaceLoader implements Provider {
    public static Typeface loadTypeface(MaterialDialog dialog, Integer attr) {
        Typeface typeface;
        Intrinsics.checkNotNullParameter(dialog, "$this$font");
        Context context = dialog.context;
        // The attribute is unboxed here, so a null attr throws NullPointerException.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
        try {
            int resourceId = obtainStyledAttributes.getResourceId(0, 0);
            typeface = null;
            // Resource id 0 means the theme does not set the attribute, so the result is null.
            if (resourceId != 0) {
                try {
                    typeface = ResourcesCompat.getFont(context, resourceId);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            return typeface;
        } finally {
            // The styled array is recycled on every path, including a return from inside the try.
            obtainStyledAttributes.recycle();
        }
    }

    public static void unsafeCall(long j, Object obj) {
        ((v3_2) n4_2.o(j, obj)).b();
    }

    @Override
    public Object provide() {
        return ((E4_2) F4_2.x.get()).c0();
    }

}
