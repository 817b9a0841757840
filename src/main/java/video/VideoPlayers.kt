package video

import android.view.View
import android.widget.ProgressBar
import app.feed.status.MediaCache
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

/** The video list's players by row position. */
object VideoPlayers {
    @JvmField
    val players = LinkedHashMap<Int, ExoPlayer>()
}

/** The video rows use the app's one media cache. */
class VideoCache {
    @JvmField
    val cache = MediaCache().cache
}

/** What a video row's player tells its list. */
interface VideoCallback {
    fun onVideoPlaying(player: ExoPlayer, position: Int)
}

/** Shows the row's loading bar while its video buffers and reports the row that plays. */
class VideoPlayerListener(
    private val key: Int,
    private val callback: VideoCallback?,
    private val player: ExoPlayer,
    private val loadingBar: ProgressBar,
    private val view: StyledPlayerView
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        loadingBar.visibility =
            if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        view.keepScreenOn = isPlaying
        if (isPlaying) callback?.onVideoPlaying(player, key)
    }
}
