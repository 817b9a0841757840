/*
 * Immutable entry pairing an id, label and drawable icon with a TextAction.
 */
package com.ellatix.telugumemes.model

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import app.share.TextAction

@Keep
data class TextIActionItem(
    val id: Int,
    val name: String,
    @DrawableRes val icon: Int,
    val action: TextAction,
)
