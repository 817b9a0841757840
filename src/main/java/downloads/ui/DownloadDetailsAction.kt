/*
 * Describes navigation from the downloads list to the details screen, carrying one Image under the
 * argument key "image".
 */
package downloads.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Image
import java.io.Serializable

data class DownloadDetailsAction(val image: Image) : NavDirections {
    override val actionId: Int get() = R.id.action_downloadsFragment_to_downloadDetailsFragment
    /**
     * A fresh Bundle is built each time arguments is read.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // Checks the declared Image class, not the instance; Parcelable wins if both apply,
            // and if neither applies, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(Image::class.java)) {
                putParcelable("image", image as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Image::class.java)) {
                putSerializable("image", image as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Image::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "ActionDownloadsFragmentToDownloadDetailsFragment(image=$image)"
}
