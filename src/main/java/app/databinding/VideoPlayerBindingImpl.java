/*
 * Builds and attaches an ExoPlayer for a video item whenever any of its inputs changes. The
 * setters for progress, callback and url each set one dirty bit (0x1, 0x2, 0x4) and request a
 * rebind; invalidateAll sets 0x8. If any bit was set, executeBindings clears the bits and creates
 * a paused, looping player that streams url through a cache-backed HTTP data source, then attaches
 * it to the StyledPlayerView. It stores the player in the shared VideoPlayers.players map under
 * the progress value, releasing the player that key held before. A VideoPlayerListener built from
 * the key, callback, player, loading bar and view is then added to the new player.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import video.VideoCache;
import video.VideoCallback;
import video.VideoPlayerListener;
import video.VideoPlayers;

import java.util.LinkedHashMap;

public final class VideoPlayerBindingImpl extends VideoPlayerBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362362, 2);
        sViewsWithIds.put(2131362503, 3);
        sViewsWithIds.put(2131362075, 4);
    }

    /**
     * Bits: 0x1 progress, 0x2 callback, 0x4 url, 0x8 invalidate all; read and written only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public VideoPlayerBindingImpl(Object _bindingComponent, View _root, ImageButton playButton,
            StyledPlayerView playerView, ProgressBar loadingBar
    ) {
        super(_bindingComponent, _root, playButton, playerView, loadingBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Invalidate-all uses 0x8, which falls within the 0xf mask checked in executeBindings().
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observed) {
        return false;
    }

    @Override
    public final void setCallback(VideoCallback callback) {
        // Each setter requests its own rebind; setting all three before the rebind runs gives one
        // pass, but a rebind that runs between setters builds a player for each pass.
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void setProgress(int progress) {
        // progress is also the map key, so two bindings given the same value replace each other's
        // stored player.
        this.progress = progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setUrl(String url) {
        // The url is read only when the rebind runs, so whatever value is current at that moment
        // is the one loaded.
        this.url = url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock lets a setter called during the rebind schedule
            // another pass.
            this.mDirtyFlags = 0L;
        }
        int progress = this.progress;
        VideoCallback callback = this.callback;
        String url = this.url;
        // Any bit rebuilds the whole player; for example, a call to setProgress alone gives 0x1 &
        // 0xf = 0x1, so a new player is built even though the url is unchanged.
        if ((dirtyFlags & 0xfL) != 0L) {
            StyledPlayerView view = playerView;
            ProgressBar bar = loadingBar;
            // Boxed so the int can key the raw LinkedHashMap; equal progress values produce equal
            // keys.
            Integer key = progress;
            Context context = view.getContext();
            ExoPlayer player = new ExoPlayer.Builder(context).build();
            // Paused and looping: playback waits until play is requested elsewhere, and it
            // restarts at the end of the media.
            player.setPlayWhenReady(false);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            // Keeps the last frame on screen while the player is swapped, and hides the built-in
            // controls.
            view.setKeepContentOnPlayerReset(true);
            view.setUseController(false);
            // cached data source on top of an http source
            SimpleCache cache = (SimpleCache) new VideoCache().cache.getValue();
            // Reads go to the cache first; on a miss, the upstream DefaultDataSource fetches over
            // HTTP through httpFactory or from local schemes.
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            cacheFactory.setCache(cache);
            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
            httpFactory.setUserAgent("ExoPlayer");
            cacheFactory.setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context, httpFactory));
            // After a cache error, the request bypasses the cache and reads from upstream instead
            // of failing.
            cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            // ProgressiveMediaSource plays a single media file read through the cache factory, not
            // an adaptive stream.
            player.setMediaSource(new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url))));
            // prepare starts loading at once, so buffering begins even though playWhenReady is
            // false.
            player.prepare();
            view.setPlayer(player);
            // replace the player kept for this key, pausing the old one if it plays
            LinkedHashMap players = VideoPlayers.players;
            // An earlier player under the same key is paused if playing, then removed and released
            // before the new one is stored.
            if (players.containsKey(key)) {
                Player previous = (ExoPlayer) players.get(key);
                if (previous != null && previous.isPlaying()) {
                    Player playing = (ExoPlayer) players.get(key);
                    if (playing != null) {
                        playing.setPlayWhenReady(false);
                    }
                }
                // The entry is removed before release, so the map no longer holds the released
                // player.
                Player removed = (ExoPlayer) players.remove(key);
                if (removed != null) {
                    removed.release();
                }
            }
            // Stored whether or not an earlier entry existed, so each rebind leaves exactly one
            // player under this key.
            players.put(key, player);
            // getPlayer returns the player attached above, so the listener goes on the new player.
            Player current = view.getPlayer();
            if (current != null) {
                current.addListener(new VideoPlayerListener(key, callback, player, bar, view));
            }
        }
    }
}
