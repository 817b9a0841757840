/*
 * Base binding for a video item with three inputs, a callback, a progress value and a url, which
 * the subclass turns into an ExoPlayer on the StyledPlayerView. The setters are abstract; the
 * values live in public fields that the subclass reads when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import video.VideoCallback;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public VideoPlayerBinding(Object _bindingComponent, View _root, ImageButton playerButton
                , StyledPlayerView playerView, ProgressBar loadingBar) {
        super(_bindingComponent, _root, 0);
        // The constructor parameter playerButton is stored in the field named playButton.
        this.playButton = playerButton;
        this.playerView = playerView;
        this.loadingBar = loadingBar;
    }

    public abstract void setCallback(VideoCallback callback);
    public abstract void setProgress(int progress);
    public abstract void setUrl(String url);

    public static final int NO_FLAGS = 0;

    public VideoCallback callback;
    public final ImageButton playButton;
    public final StyledPlayerView playerView;
    public final ProgressBar loadingBar;
    /**
     * Plain int, so a progress that was never set is 0, and 0 then serves as the player key.
     */
    public int progress;
    public String url;
}
