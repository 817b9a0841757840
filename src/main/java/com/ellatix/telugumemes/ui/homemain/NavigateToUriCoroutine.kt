/*
 * Navigates from a MainFragment to a deep-link Uri using that fragment's shared slide animations.
 */
package com.ellatix.telugumemes.ui.homemain

import android.net.Uri
import androidx.navigation.fragment.findNavController

object Navigate {
     fun toUri(uri: Uri,fragment: MainFragment ) {
        val navController = fragment.findNavController()
        navController.navigate(uri,fragment.navOptions.value)
    }
}
