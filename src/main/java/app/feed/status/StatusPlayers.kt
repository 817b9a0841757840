package app.feed.status

import app.callback.PlayerCallback
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The feed's players by row position, and the row playing now. */
object StatusPlayers {
    @JvmField
    val players = LinkedHashMap<Int, ExoPlayer>()
    @JvmField
    var current: Pair<Int, ExoPlayer>? = null
}

/** The one media cache of the app's players (a cache folder may hold one SimpleCache only). */
class MediaCache {
    @JvmField
    val cache: Lazy<SimpleCache> = shared

    companion object {
        private val shared = lazy {
            // java.io.tmpdir is the app's cache folder on Android.
            val folder = File(System.getProperty("java.io.tmpdir"), "media_cache")
            @Suppress("DEPRECATION")
            SimpleCache(folder, LeastRecentlyUsedCacheEvictor(50L * 1024 * 1024))
        }
    }
}

/** Reports a row's player to the list's callback. */
class StatusPlayerListener(
    private val key: Int,
    private val callback: PlayerCallback?,
    private val player: ExoPlayer,
    private val view: PlayerControlView
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            StatusPlayers.current = Pair(key, player)
            callback?.onPlayerSelected(player, key)
            callback?.onPlayerPlaying(player)
        } else {
            callback?.onPlayerStopped(player)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) callback?.onPlayerPrepared(player)
        if (playbackState == Player.STATE_ENDED) view.show()
    }
}
