/*
 * Base binding for a layout with an AdView, a PhotoView inside a container, three MaterialButtons
 * and a controls layout. The constructor stores every view in a final field and reserves no
 * observable slots. inflate builds the download_details_fragment layout detached from any parent,
 * so the caller decides where its root goes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

public abstract class PhotoAdBinding2 extends ViewDataBinding {
    public PhotoAdBinding2(Object _bindingComponent, View _root, AdView adView,
            RelativeLayout photoContainer, MaterialButton firstButton,
            MaterialButton secondButton, RelativeLayout controlsLayout,
            MaterialButton thirdButton, PhotoView photoView
    ) {
        // Zero local-field slots, so this binding observes nothing.
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.photoContainer = photoContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.controlsLayout = controlsLayout;
        this.thirdButton = thirdButton;
        this.photoView = photoView;
    }

    public static final int NO_FLAGS = 0;

    /**
     * Filled only by the constructor, so each field keeps the view given at construction.
     */
    public final AdView adView;
    public final RelativeLayout photoContainer;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final RelativeLayout controlsLayout;
    public final MaterialButton thirdButton;
    public final PhotoView photoView;

    public static PhotoAdBinding2 inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.download_details_fragment, null, false, null);
    }
}
