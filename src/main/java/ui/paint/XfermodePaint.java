/*
 * A Paint that can be built with a transfer mode already set, ignores text locale changes, and
 * writes alpha differently depending on the platform level.
 */
package ui.paint;

import geometry.GeometryUtils;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class XfermodePaint extends Paint {

    public XfermodePaint() {
    }

    public XfermodePaint(PorterDuff.Mode mode) {
        // Turns on anti-aliasing before installing the transfer mode.
        this(ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public XfermodePaint(int flags) {
        super(flags);
    }

    @Override
    public final void setTextLocales(LocaleList locales) {
        // locales are ignored
    }

    @Override
    public final void setAlpha(int alpha) {
        // alpha is clamped to 0..255
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            PointF point = GeometryUtils.sharedPoint;
            setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
        } else {
            PointF point = GeometryUtils.sharedPoint;
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }
}
