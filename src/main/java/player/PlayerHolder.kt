package player

import android.content.Context
import android.net.Uri
import app.feed.status.MediaCache
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView

/** Holds the details screen's dialogue player, the URI it has loaded and its cache. */
class PlayerHolder(val context: Context, private val playerView: PlayerControlView) {
    var player: ExoPlayer? = null
    var uri: Uri? = null
    val cache = MediaCache().cache.value

    /** At the end the dialogue goes back to its start, paused, ready to be played again. */
    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                // Seeking to the start and pausing leaves the ended player ready to play again.
                player?.seekTo(0)
                player?.playWhenReady = false
                // The controls are shown so the dialogue can be replayed with a tap.
                playerView.show()
            }
        }
    }
}

/** The renderers of the holder's player. */
class PlayerRenderersFactory(holder: PlayerHolder) : DefaultRenderersFactory(holder.context)
