/*
 * A font choice: numeric id, name and a Typeface that may be null.
 */
package com.ellatix.telugumemes.model

import android.graphics.Typeface
import androidx.annotation.Keep

@Keep
data class FontItem(val id:Int,val name:String,val fontType: Typeface?)
