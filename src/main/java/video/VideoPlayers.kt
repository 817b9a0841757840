package video

import android.view.View
import android.widget.ProgressBar
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/** The video rows' players, by row. */
object VideoPlayers {
    /**
     * Keyed by row position. LinkedHashMap keeps the players in the order they were added.
     */
    @JvmField
    val players = LinkedHashMap<Int, ExoPlayer>()
}

/** The disk cache the video rows' players read through: one for the process, as a folder takes one SimpleCache. */
class VideoCache {
    /**
     * Every instance hands out the same Lazy, so the cache is built once, on first access of
     * value.
     */
    @JvmField
    val cache: Lazy<SimpleCache> = shared

    private companion object {
        // java.io.tmpdir is the app's cache folder on Android
        @Suppress("DEPRECATION")
        val shared = lazy {
            // Capped at 200 MiB (200 shl 20 = 209,715,200 bytes), dropping the least recently used
            // data first.
            SimpleCache(File(System.getProperty("java.io.tmpdir"), "videos"), LeastRecentlyUsedCacheEvictor(200L shl 20))
        }
    }
}

/** Told which video row started playing, so the list can pause the others. */
interface VideoCallback {
    fun onPlayerSelected(player: ExoPlayer, position: Int)
}

/** Shows the row's loading bar while its player buffers and reports the row when it starts playing. */
class VideoPlayerListener(
    private val position: Int,
    private val callback: VideoCallback?,
    private val player: ExoPlayer,
    private val loadingBar: ProgressBar,
    private val playerView: StyledPlayerView
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        // The bar is hidden in every state except buffering, including idle and ended.
        loadingBar.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // The screen is kept on only while playing; pausing or ending lets it sleep.
        playerView.keepScreenOn = isPlaying
        if (isPlaying) callback?.onPlayerSelected(player, position)
    }
}
