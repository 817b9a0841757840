package downloads.ui;

import android.view.View;

// Holds the API 23 setForeground call; callers check the SDK level
public final class ForegroundHelper {
    /**
     * View.setForeground on non-FrameLayout views (the dimmed list roots) exists from API 23 only.
     */
    public static void clearForeground(View layout) {
        layout.setForeground(null);
    }
}
