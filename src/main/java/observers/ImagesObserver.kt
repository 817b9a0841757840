package observers

import android.view.View
import androidx.lifecycle.Observer
import com.ellatix.telugumemes.model.Image
import com.ellatix.telugumemes.ui.homemain.MainFragment

/** The saved-images row of home: the images, or the row and its title hidden when there are none. */
class ImagesObserver(private val kind: Int, private val fragment: MainFragment) : Observer<List<Image>> {
    override fun onChanged(value: List<Image>) {
        val binding = fragment.binding
        // An empty list hides both the row and its title, and the adapter still receives the empty
        // list.
        val visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        binding.templateList.visibility = visibility
        binding.templateTitle.visibility = visibility
        fragment.downloadsAdapter.submitList(value)
    }
}
