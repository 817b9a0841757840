/*
 * Opens the photo editor from a MainFragment with no starting image. The keys image_url and
 * dimensions are present in the bundle but hold null, and the fragment's shared slide animations
 * are used.
 */
package com.ellatix.telugumemes.ui.homemain

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.ellatix.telugumemes.R

internal fun openEditor(fragment: MainFragment) {
    val bundle = Bundle().apply {
        putString("image_url", null)
        putParcelable("dimensions", null)
    }
    val navController = fragment.findNavController()
    navController.navigate(
        resId = R.id.photoEditorFragment,
        args = bundle,
        navOptions = fragment.navOptions.value,
        navigatorExtras = null,
    )

}
