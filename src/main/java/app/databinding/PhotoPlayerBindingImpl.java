package app.databinding;

import J3.Y0_2;
import J3.y0_2;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.LinkedHashMap;

import app.callback.PlayerCallback;
import app.feed.status.MediaCache;
import app.feed.status.StatusPlayerListener;
import app.feed.status.StatusPlayers;

/**
 * Dirty bits: 1 is position, 2 is callback, 4 is url and 8 is full invalidate, so the mask 15
 * covers every one of them.
 */
public final class PhotoPlayerBindingImpl extends PhotoPlayerBinding {
    public static final SparseIntArray viewIndexById;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexById = sparseIntArray;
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
            MaterialButton materialButton,
            MaterialButton materialButton2,
            MaterialButton materialButton3,
            TextView textView,
            PlayerControlView playerControlView,
            CircularProgressIndicator progressIndicator,
            PhotoView photoView
    ) {
        super(obj, view, materialButton, materialButton2, materialButton3, textView, playerControlView, progressIndicator, photoView);
    }

    @Override
    public final void h() {
        // Take and clear the flags atomically so a setter call made during this pass sets a fresh
        // bit for the next pass.
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int position = this.position;
        PlayerCallback callback = this.callback;
        String str = this.url;
        // Any change at all builds a new player; for example, changing only the callback still
        // replaces the player for the current position.
        if ((l & 15) != 0) {
            PlayerControlView playerControlView = this.playerControlView;
            Integer key = position;
            Context context = playerControlView.getContext();
            J3.c0_2 player = new J3.y_2.b_2(context).a();
            player.x(false);
            player.M(2);
            // Media reads go through the shared cache first and fall back to HTTP with the given
            // user agent string.
            C4.t_2 cache = (C4.t_2) new MediaCache().cache.getValue();
            C4.c_2.a_2 cacheFactory = new C4.c_2.a_2();
            cacheFactory.a = cache;
            B4.r_2.a_2 httpFactory = new B4.r_2.a_2();
            httpFactory.b = "ExoPlayer";
            cacheFactory.c = httpFactory;
            cacheFactory.d = 2;
            // Uri.parse throws on a null url, so the url must be set before the first bind pass
            // that reaches this line.
            player.r0(new n4.z_2.b_2(cacheFactory).a(y0_2.a(Uri.parse(str))));
            player.e();
            playerControlView.setPlayer(player);
            // Replace any player previously stored for this position.
            LinkedHashMap players = StatusPlayers.players;
            // Stops the old player for this position only if it reports true from l(), then
            // removes it so the map holds exactly one player per position.
            if (players.containsKey(key)) {
                Y0_2 previous = (J3.y_2) players.get(key);
                if (previous != null && previous.l()) {
                    Y0_2 current = (J3.y_2) players.get(key);
                    if (current != null) {
                        current.x(false);
                    }
                }
                players.remove(key);
            }
            // LinkedHashMap keeps insertion order, so a position that is replaced moves to the
            // end.
            players.put(key, player);
            Y0_2 attached = playerControlView.getPlayer();
            if (attached != null) {
                // The listener is attached only when the control view actually holds a player
                // after setPlayer.
                attached.I(new StatusPlayerListener(key, callback, player, playerControlView));
            }
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Bit 8 forces the first pass; it is within the mask 15, so creating the player runs even
     * before any variable is set.
     */
    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        r();
    }

    @Override
    public final boolean p(int i, Object obj) {
        return false;
    }

    @Override
    public final void setCallback(PlayerCallback callback) {
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies property id 2 before scheduling the rebind; url uses id 1 and position uses id
        // 3.
        g(2);
        r();
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        g(3);
        r();
    }

    @Override
    public final void setUrl(String str) {
        this.url = str;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        g(1);
        r();
    }
}
