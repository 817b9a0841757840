/*
 * Turns the url, callback and position variables into a cached ExoPlayer attached to
 * playerControlView. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits and, if any bit is set, builds a new player that
 * reads its media through a cache with an HTTP upstream. The player is registered in the shared
 * StatusPlayers.players map under the position, replacing and releasing any earlier player there,
 * and a StatusPlayerListener is attached to it.
 */
package app.databinding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.callback.PlayerCallback;
import app.feed.status.MediaCache;
import app.feed.status.StatusPlayerListener;
import app.feed.status.StatusPlayers;

import java.util.LinkedHashMap;

public final class PhotoPlayerBindingImpl extends PhotoPlayerBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is position, bit 2 is callback, bit 4 is url and bit 8 is a full invalidation. The
     * mask 15 in executeBindings covers all four.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids mapped to slots 2 to 8 of the array that the base class fills.
        sparseIntArray.put(2131362378, 2);
        sparseIntArray.put(2131362660, 3);
        sparseIntArray.put(2131362300, 4);
        sparseIntArray.put(2131361973, 5);
        sparseIntArray.put(2131361972, 6);
        sparseIntArray.put(2131362552, 7);
        sparseIntArray.put(2131361974, 8);
    }

    public PhotoPlayerBindingImpl(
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
        super(obj, view, secondButton, firstButton, thirdButton, movieName, playerControlView, progressIndicator, photoView);
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are read and zeroed in one locked step. A setter that races with this pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int position = this.position;
        PlayerCallback callback = this.callback;
        String str = this.url;
        // Any dirty bit rebuilds everything. After setUrl alone, l is 4 and 4 & 15 is 4, so a new
        // player is built. A setCallback call alone gives l = 2 and does the same, creating a
        // fresh player for the same url.
        if ((l & 15) != 0) {
            PlayerControlView playerControlView = this.playerControlView;
            // Boxed so it can key the map. Integer keys compare by value, so the same position
            // finds the earlier entry.
            Integer key = position;
            Context context = playerControlView.getContext();
            ExoPlayer player = new ExoPlayer.Builder(context).build();
            // The player is prepared but does not start until playWhenReady is set to true
            // elsewhere. REPEAT_MODE_ALL loops the media.
            player.setPlayWhenReady(false);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            // The cache instance comes from MediaCache's cache holder and is cast to SimpleCache
            // so CacheDataSource can use it.
            SimpleCache cache = (SimpleCache) new MediaCache().cache.getValue();
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            cacheFactory.setCache(cache);
            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
            httpFactory.setUserAgent("ExoPlayer");
            // DefaultDataSource handles local URI schemes itself and sends network URIs to the
            // HTTP factory, which sends the user agent ExoPlayer.
            cacheFactory.setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context, httpFactory));
            // With this flag, a cache read error makes the rest of the request bypass the cache
            // instead of failing it.
            cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            // A progressive source for the single media at the parsed url; prepare then starts
            // loading it.
            player.setMediaSource(new ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(MediaItem.fromUri(Uri.parse(str))));
            player.prepare();
            // Binds the controls to this player. The getPlayer call further down therefore returns
            // this same player, and the listener is added to it.
            playerControlView.setPlayer(player);
            // Replace any player previously stored for this position.
            LinkedHashMap players = StatusPlayers.players;
            // Stops the old player for this position only if it reports true from isPlaying(), then
            // removes and releases it so the map holds exactly one player per position.
            if (players.containsKey(key)) {
                Player previous = (ExoPlayer) players.get(key);
                if (previous != null && previous.isPlaying()) {
                    Player current = (ExoPlayer) players.get(key);
                    if (current != null) {
                        current.setPlayWhenReady(false);
                    }
                }
                Player removed = (ExoPlayer) players.remove(key);
                if (removed != null) {
                    removed.release();
                }
            }
            // Stored only after any earlier player at this key has been released, so the map entry
            // always points at the newest player.
            players.put(key, player);
            Player attached = playerControlView.getPlayer();
            if (attached != null) {
                // The listener receives the position, the callback as read in this pass, the
                // player and the control view.
                attached.addListener(new StatusPlayerListener(key, callback, player, playerControlView));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidation bit and lies inside the 15 mask, so the next pass rebuilds the
            // player even if no variable changed.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj) {
        return false;
    }

    @Override
    public final void setCallback(PlayerCallback callback) {
        this.callback = callback;
        synchronized (this) {
            // Bit 2 marks the callback dirty. notifyPropertyChanged informs registered observers,
            // and requestRebind schedules executeBindings.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Bit 1 marks the position dirty, so the next pass registers a new player under this
            // position key.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setUrl(String str) {
        this.url = str;
        synchronized (this) {
            // Bit 4 marks the url dirty, so the next pass builds a player for the new url.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
