/*
 * Immutable data holder for one feed post: author identity, image URL, like, view and report
 * counts, and posting time.
 */
package com.ellatix.telugumemes.model

import androidx.annotation.Keep

@Keep
data class Post(
    val postId: Long,
    val userAvatar: String,
    val userDisplayName: String,
    val userName: String,
    val postImageUrl: String,
    val totalLikes: Int,
    val totalViews: Int,
    val reports: Int,
    val postedTime: Long
)
