package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for the player screen. It holds the player controls, navigation buttons, ad, photo view
 * and progress views.
 */
public abstract class PlayerBinding extends e0.f_2 {

    public final RelativeLayout overlayLayout;
    public final PlayerControlView playerControls;
    public final AdView adView;
    public final MaterialButton previousButton;
    public final MaterialButton skipButton;
    public final PhotoView photoView;
    public final RelativeLayout playerLayout;
    public final MaterialButton nextButton;
    public final CircularProgressIndicator spinner;
    public final ProgressBar bufferProgress;
    public final ConstraintLayout controlsLayout;

    /**
     * The order matters: three MaterialButtons and two RelativeLayouts could be swapped without a
     * compile error.
     */
    public PlayerBinding(Object component, View root, AdView adView, RelativeLayout playerLayout, MaterialButton nextButton, MaterialButton previousButton, ProgressBar bufferProgress, PlayerControlView playerControls, ConstraintLayout controlsLayout, RelativeLayout overlayLayout, CircularProgressIndicator spinner, MaterialButton skipButton, PhotoView photoView) {
        super(root,0, component);
        this.adView = adView;
        this.playerLayout = playerLayout;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.bufferProgress = bufferProgress;
        this.playerControls = playerControls;
        this.controlsLayout = controlsLayout;
        this.overlayLayout = overlayLayout;
        this.spinner = spinner;
        this.skipButton = skipButton;
        this.photoView = photoView;
    }

    public static final int NO_ID = 0;
}
