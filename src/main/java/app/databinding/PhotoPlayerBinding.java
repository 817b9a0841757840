/*
 * Abstract binding with fixed references to three buttons, a title TextView, an ExoPlayer
 * PlayerControlView, a progress indicator and a PhotoView. It also holds three bindable variables:
 * url, callback and position. The setters are abstract; the subclass stores each value, marks it
 * dirty and requests a rebind that builds a player for the url.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.callback.PlayerCallback;

public abstract class PhotoPlayerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MaterialButton secondButton;
    public final MaterialButton firstButton;
    public final MaterialButton thirdButton;
    public final TextView movieName;
    public final PlayerControlView playerControlView;
    public final CircularProgressIndicator progressIndicator;
    public final PhotoView photoView;
    /**
     * These bindable variables keep their defaults, null and 0, until the matching setter runs.
     */
    public PlayerCallback callback;
    public int position;
    public String url;

    public PhotoPlayerBinding(
            Object obj,
            View view,
            MaterialButton secondButton,
            MaterialButton firstButton,
            MaterialButton thirdButton,
            TextView movieName,
            PlayerControlView playerControlView,
            CircularProgressIndicator progressIndicator,
            PhotoView photoView
    ) {
        super(obj, view, 0);
        this.secondButton = secondButton;
        this.firstButton = firstButton;
        this.thirdButton = thirdButton;
        this.movieName = movieName;
        this.playerControlView = playerControlView;
        this.progressIndicator = progressIndicator;
        this.photoView = photoView;
    }

    /**
     * Each setter has its own dirty bit in the implementation, so any one of them alone is enough
     * to trigger a rebuild.
     */
    public abstract void setUrl(String url);

    public abstract void setCallback(PlayerCallback callback);

    public abstract void setPosition(int position);
}
