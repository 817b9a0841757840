/*
 * Holds an alert's text, show flag, date and condition, all with defaults.
 */
package com.ellatix.telugumemes.model

import androidx.annotation.Keep

@Keep
data class Alert(
    var title: String = "",
    var message: String = "",
    var show: Boolean = false,
    var date: String = "",
    var condition: String = ""
)
