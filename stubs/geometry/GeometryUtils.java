// Stand-in for the graphics helper that ui/paint/XfermodePaint reads (no served library holds it):
// the one shared scratch point.
package geometry;

import android.graphics.PointF;

public final class GeometryUtils {
    public static final PointF sharedPoint = new PointF();

    private GeometryUtils() {
    }
}
