package app.databinding;

import J3.Y0_2;
import J3.y0_2;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.LinkedHashMap;

import video.VideoCache;
import video.VideoCallback;
import video.VideoPlayerListener;
import video.VideoPlayers;

/**
 * Bits: 0x1 progress, 0x2 callback, 0x4 url, 0x8 invalidate-all.
 */
public final class VideoPlayerBindingImpl extends VideoPlayerBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131362503, 3);
        sViewsWithIds.put(2131362075, 4);
    }

    public long dirtyFlags;

    public VideoPlayerBindingImpl(Object _bindingComponent, View _root, ImageButton playButton,
            StyledPlayerView playerView, ProgressBar loadingBar
    ) {
        super(_bindingComponent, _root, playButton, playerView, loadingBar);
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void m() {
        synchronized(this) {
            // Invalidate-all uses 0x8, which falls within the 0xf mask checked in h().
            dirtyFlags = 0x8L;
        }
        r();
    }

    @Override
    public final boolean p(int localFieldId, Object observed) {
        return false;
    }

    @Override
    public final void setCallback(VideoCallback callback) {
        this.callback = callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        g(2);
        super.r();
    }

    @Override
    public final void setProgress(int progress) {
        this.progress = progress;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        g(3);
        super.r();
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        g(5);
        super.r();
    }

    @Override
    public final void h() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int progress = this.progress;
        VideoCallback callback = this.callback;
        String url = this.url;
        // Any dirty bit builds a completely new player, even when only the callback or progress
        // changed.
        if ((dirtyFlags & 0xfL) != 0L) {
            StyledPlayerView view = playerView;
            ProgressBar bar = loadingBar;
            // progress is used as the key into the shared player map, so two views with equal
            // progress share one entry.
            Integer key = progress;
            Context context = view.getContext();
            J3.c0_2 player = new J3.y_2.b_2(context).a();
            // The player is created with playWhenReady false, so playback starts only when told
            // to.
            player.x(false);
            player.M(2);
            view.setKeepContentOnPlayerReset(true);
            view.setUseController(false);
            // cached data source on top of an http source
            C4.t_2 cache = (C4.t_2) new VideoCache().cache.getValue();
            C4.c_2.a_2 cacheFactory = new C4.c_2.a_2();
            cacheFactory.a = cache;
            B4.r_2.a_2 httpFactory = new B4.r_2.a_2();
            httpFactory.b = "ExoPlayer";
            cacheFactory.c = httpFactory;
            // Flags value 2 is passed to the cache data source factory as stated.
            cacheFactory.d = 2;
            // Uri.parse on a null url would throw, so url must be set before any rebind.
            player.r0(new n4.z_2.b_2(cacheFactory).a(y0_2.a(Uri.parse(url))));
            player.e();
            view.setPlayer(player);
            // replace the player kept for this key, pausing the old one if it plays
            LinkedHashMap players = VideoPlayers.players;
            // An earlier player under the same key is paused if playing, then removed before the
            // new one is stored.
            if (players.containsKey(key)) {
                Y0_2 previous = (J3.y_2) players.get(key);
                if (previous != null && previous.l()) {
                    Y0_2 playing = (J3.y_2) players.get(key);
                    if (playing != null) {
                        playing.x(false);
                    }
                }
                players.remove(key);
            }
            players.put(key, player);
            Y0_2 current = view.getPlayer();
            if (current != null) {
                // The listener receives the same key, callback, player and views used here, so it
                // can act on this entry.
                current.I(new VideoPlayerListener(key, callback, player, bar, view));
            }
        }
    }
}
