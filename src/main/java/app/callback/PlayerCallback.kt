package app.callback

import com.google.android.exoplayer2.ExoPlayer

/** Told by a feed row's player listener how that row's player goes; the list keeps one playing at a time. */
interface PlayerCallback {
    fun onPlayerStopped(player: ExoPlayer)

    fun onPlayerPlaying(player: ExoPlayer)

    fun onPlayerPrepared(player: ExoPlayer)

    /**
     * Carries the row position, so the list knows which row's player is current.
     */
    fun onPlayerSelected(player: ExoPlayer, position: Int)
}
