package app.feed.status

import app.callback.PlayerCallback
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The feed rows' players, by row position. */
object StatusPlayers {
    /**
     * Insertion order is kept, so iteration follows the order in which rows first got players.
     */
    @JvmField
    val players = LinkedHashMap<Int, ExoPlayer>()

    /** The row selected by scrolling, and its player. */
    @JvmField
    var current: Pair<Int, ExoPlayer>? = null
}

/** The disk cache the feed rows' players read through: one for the process, as a folder takes one SimpleCache. */
class MediaCache {
    /**
     * Every instance hands back the same lazy, so the cache is built at most once, on first use.
     */
    @JvmField
    val cache: Lazy<SimpleCache> = shared

    private companion object {
        // java.io.tmpdir is the app's cache folder on Android
        @Suppress("DEPRECATION")
        val shared = lazy {
            // LRU eviction caps the folder at 100 MiB: 100 shl 20 = 104,857,600 bytes.
            SimpleCache(File(System.getProperty("java.io.tmpdir"), "feed_media"), LeastRecentlyUsedCacheEvictor(100L shl 20))
        }
    }
}

/** Reports the row's player to the list: selected and playing when it starts, prepared when ready, stopped. */
class StatusPlayerListener(
    private val position: Int,
    private val callback: PlayerCallback?,
    private val player: ExoPlayer,
    private val controlView: PlayerControlView
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            // Selected is reported before playing, so the list knows the row's position when it
            // hears the row play.
            callback?.onPlayerSelected(player, position)
            callback?.onPlayerPlaying(player)
        } else {
            // Pausing, buffering and reaching the end all turn isPlaying false, so each is
            // reported as stopped.
            callback?.onPlayerStopped(player)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            // Runs every time the player becomes ready again, after buffering too, so the controls
            // come back each time.
            controlView.show()
            callback?.onPlayerPrepared(player)
        }
    }
}
