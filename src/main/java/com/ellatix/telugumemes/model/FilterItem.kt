package com.ellatix.telugumemes.model

import androidx.annotation.Keep
import filter.Filter

@Keep
data class FilterItem(var name: String,val filter: Filter)
