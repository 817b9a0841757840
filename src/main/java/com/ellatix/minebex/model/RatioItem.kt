/*
 * Pairs a numeric id with a ratio label that is kept as text.
 */
package com.ellatix.minebex.model

import androidx.annotation.Keep

@Keep
data class RatioItem(val id: Int, val ratioSize: String)
