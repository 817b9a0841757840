package app.callback

import com.google.android.exoplayer2.ExoPlayer

/** What a row's player tells its list: the list keeps one row playing at a time. */
interface PlayerCallback {
    fun onPlayerStopped(player: ExoPlayer)
    fun onPlayerPlaying(player: ExoPlayer)
    fun onPlayerPrepared(player: ExoPlayer)
    fun onPlayerSelected(player: ExoPlayer, position: Int)
}
