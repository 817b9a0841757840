/*
 * A click handler, usable as a one-argument function, that builds a DownloadManager request from a
 * VideoItem's url and enqueues it through the hosting fragment's context.
 */
package com.ellatix.telugumemes.ui.video

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Log
import kotlin.jvm.internal.Lambda
import model.VideoItem

// Queues the clicked video for download into the public pictures directory.
class VideoDownloadHandler(val fragment: VideoPagerFragment) : Lambda<Unit>(1), (VideoItem) -> Unit {
    override fun invoke(item: VideoItem) {
        Log.d("VideoViewPager", ": item clicked")
        // Naming by current milliseconds gives each click its own file; the same name doubles as
        // the notification title.
        val fileName = System.currentTimeMillis().toString() + ".mp4"
        // Allows mobile or Wi-Fi, including metered, but not roaming.
        val request = DownloadManager.Request(Uri.parse(item.url))
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setTitle(fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(false)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "Memes Guru/videos/" + fileName)
        // requireContext throws if the fragment is detached.
        val downloadManager = fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned download id is discarded.
        downloadManager.enqueue(request)
    }
}
