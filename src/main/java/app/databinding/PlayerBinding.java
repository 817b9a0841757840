/*
 * Abstract binding for a template detail screen that combines a player area (player controls,
 * buffer progress, player and controls layouts) with a photo view, an ad banner, a spinner and
 * next, edit and share buttons. A subclass passes all eleven views to the constructor, which
 * stores each in a final field and declares zero observable fields. inflate() builds the layout
 * under an optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PlayerBinding extends ViewDataBinding {

    public final RelativeLayout overlayLayout;
    public final PlayerControlView playerControls;
    public final AdView adView;
    public final MaterialButton editButton;
    public final MaterialButton shareButton;
    public final PhotoView photoView;
    public final RelativeLayout playerLayout;
    public final MaterialButton nextButton;
    public final CircularProgressIndicator spinner;
    public final ProgressBar bufferProgress;
    public final ConstraintLayout controlsLayout;

    /**
     * Views are bound by position, and several share a type (two RelativeLayouts, three
     * MaterialButtons), so a swapped argument compiles but fills the wrong field.
     */
    public PlayerBinding(Object component, View root, AdView adView, RelativeLayout playerLayout, MaterialButton nextButton, MaterialButton editButton, ProgressBar bufferProgress, PlayerControlView playerControls, ConstraintLayout controlsLayout, RelativeLayout overlayLayout, CircularProgressIndicator spinner, MaterialButton shareButton, PhotoView photoView) {
        super(component, root, 0);
        this.adView = adView;
        this.playerLayout = playerLayout;
        this.nextButton = nextButton;
        this.editButton = editButton;
        this.bufferProgress = bufferProgress;
        this.playerControls = playerControls;
        this.controlsLayout = controlsLayout;
        this.overlayLayout = overlayLayout;
        this.spinner = spinner;
        this.shareButton = shareButton;
        this.photoView = photoView;
    }

    public static final int NO_ID = 0;

    /**
     * With attachToParent true the inflated root is added to parent; with false the parent only
     * supplies layout parameters.
     */
    public static PlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.template_details_fragment, parent, attachToParent, null);
    }
}
