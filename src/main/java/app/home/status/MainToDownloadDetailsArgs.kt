/*
 * Navigation directions from the main fragment to the download details destination, carrying one
 * Image under the "image" key. Navigation reads actionId to choose the action and arguments to get
 * the destination's Bundle, which is built fresh on each read.
 */
package app.home.status

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Image
import java.io.Serializable

data class MainToDownloadDetailsArgs(
    val image: Image
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_mainFragment_to_downloadDetailsFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, so an Image that implements both is
            // stored as Parcelable. If it implements neither, reading arguments throws
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Image::class.java)) {
                result.putParcelable("image", this.image as Parcelable)
            } else if (java.io.Serializable::class.java.isAssignableFrom(Image::class.java)) {
                result.putSerializable("image", this.image as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Image::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String = "ActionMainFragmentToDownloadDetailsFragment(image=$image)"
}
