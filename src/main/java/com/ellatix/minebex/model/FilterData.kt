/*
 * Holds a filter's label text with its red, green, blue and saturation values.
 */
package com.ellatix.minebex.model

import androidx.annotation.Keep

@Keep
data class FilterData(var text: String, var red: Float, var green: Float, var blue: Float, var saturation: Float)
