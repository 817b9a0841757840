/*
 * Logs a movie or template download with its time and count, both as strings.
 */
package com.ellatix.telugumemes.model

import androidx.annotation.Keep

@Keep
data class DownloadLog(
    val movieId: Long,
    val movieName: String = "",
    val templateId: String = "",
    val time: String,
    val downloadCount: String
)
