/*
 * Pairs a display name with a photo filter from the photofilters library.
 */
package com.ellatix.telugumemes.model

import androidx.annotation.Keep
import com.zomato.photofilters.imageprocessors.Filter

@Keep
data class FilterItem(var name: String,val filter: Filter)
