package model

/** A video of the video list: where it is played and downloaded from. */
data class VideoItem(val url: String = "")
