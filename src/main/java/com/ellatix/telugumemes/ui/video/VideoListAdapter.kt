package com.ellatix.telugumemes.ui.video

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.VideoPlayerBinding
import com.ellatix.telugumemes.R
import com.google.android.exoplayer2.ExoPlayer
import model.VideoItem
import video.VideoCallback
import video.VideoPlayers

/**
 * One player a row (the binding makes it); tapping a video plays or pauses it, the row's button
 * downloads it. A video that starts playing pauses the others.
 */
class VideoListAdapter(private val onDownload: (VideoItem) -> Unit) :
    ListAdapter<VideoItem, VideoListAdapter.ViewHolder>(DiffCallback), VideoCallback {

    class ViewHolder(val binding: VideoPlayerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.video_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setUrl(item.url)
        holder.binding.setProgress(position)
        holder.binding.setCallback(this)
        holder.binding.executePendingBindings()
        holder.binding.playerView.setOnClickListener {
            holder.binding.playerView.player?.run { playWhenReady = !playWhenReady }
        }
        holder.binding.playButton.setOnClickListener { onDownload(item) }
    }

    override fun onVideoPlaying(player: ExoPlayer, position: Int) {
        VideoPlayers.players.forEach { (key, other) -> if (key != position) other.pause() }
    }

    object DiffCallback : DiffUtil.ItemCallback<VideoItem>() {
        override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem.url == newItem.url
        override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem) = oldItem == newItem
    }
}

/** Space between the video cards. */
class VideoItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (8 * view.resources.displayMetrics.density).toInt()
        outRect.set(space, space, space, 0)
    }
}
