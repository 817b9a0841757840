package downloads.ui;

import android.widget.RelativeLayout;

// Holds the API 23 setForeground call; callers check the SDK level
public final class ForegroundHelper {
    /**
     * View.setForeground on non-FrameLayout views exists from API 23 only.
     */
    public static void clearForeground(RelativeLayout layout) {
        layout.setForeground(null);
    }
}
