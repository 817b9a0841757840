package download

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.TemplateSize

/** Explore to the editor, with the template's image URL and size. */
data class DownloadDirections(val dimensions: TemplateSize?, val imageUrl: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_exploreFragment_to_editorFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Null values are put as they are, so both keys are always present in the bundle.
            putString("image_url", imageUrl)
            putParcelable("dimensions", dimensions)
        }
}
