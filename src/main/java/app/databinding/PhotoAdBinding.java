/*
 * Abstract binding for a photo screen with an ad banner. It holds final references to the ad view,
 * a zoomable photo view, a progress indicator, and share, download and close buttons.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PhotoAdBinding extends ViewDataBinding {

    public final MaterialButton downloadButton;
    public final AdView adView;
    public final PhotoView photoView;
    public final MaterialButton closeButton;
    public final MaterialButton shareButton;
    public final CircularProgressIndicator loadingIndicator;

    /**
     * Views are assigned by parameter position; this order (adView, shareButton, downloadButton,
     * photoView, loadingIndicator, closeButton) differs from the field order.
     */
    public PhotoAdBinding(Object component, View root, AdView adView, MaterialButton shareButton, MaterialButton downloadButton, PhotoView photoView, CircularProgressIndicator loadingIndicator, MaterialButton closeButton) {
        super(component, root, 0);
        this.adView = adView;
        this.shareButton = shareButton;
        this.downloadButton = downloadButton;
        this.photoView = photoView;
        this.loadingIndicator = loadingIndicator;
        this.closeButton = closeButton;
    }

    public static final int NO_ID = 0;

    /**
     * Unlike the parentless inflaters, this takes a parent and an attach flag; with attachToParent
     * false the parent only supplies layout parameters.
     */
    public static PhotoAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.saved_image_fragment, parent, attachToParent, null);
    }
}
