/*
 * Shows a list of filter previews, each a circular image of one shared thumbnail with the filter
 * for its item's type, and passes taps to the listener. onCreateViewHolder scales the layout's own
 * image to 640x640 into thumbnailBitmap, and onBindViewHolder reads that field, so binding relies
 * on a holder having been created first. Black-and-white is drawn through a colour matrix at draw
 * time and the original is shown as is. Every other type runs a photofilters Filter over the
 * thumbnail.
 */
package ui.filters

import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterItem
import app.filter.FilterType
import app.databinding.FilterItemBinding
import com.ellatix.telugumemes.R
import com.zomato.photofilters.SampleFilters
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import de.hdodenhof.circleimageview.CircleImageView

class FilterAdapter(
    private val items: List<FilterItem>,
    private val filterListener: FilterListener,
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * Null until the first onCreateViewHolder; each created holder overwrites it with a scaled
     * copy of its layout image, and all binds read the latest one.
     */
    private var thumbnailBitmap: Bitmap? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        holder.binding.filterName.text = item.name
        // The labelled block lets ORIGINAL and BLACK_AND_WHITE leave early without skipping the
        // click listener set below.
        // A recycled holder drops the colour filter of the item it showed before.
        holder.image.colorFilter = null
        run applyFilter@{
            try {
                var filteredBitmap = thumbnailBitmap
                // The when yields a value, so it has to cover every FilterType; the two branches
                // that return early produce no Filter.
                val imageFilter = when (item.type) {
                    // ORIGINAL shows the thumbnail itself; no bitmap processing is done.
                    FilterType.ORIGINAL -> {
                        holder.image.setImageBitmap(thumbnailBitmap)
                        return@applyFilter
                    }
                    FilterType.STARLIT -> SampleFilters.getStarLitFilter()
                    FilterType.BLUE_MESS -> SampleFilters.getBlueMessFilter()
                    FilterType.AWESTRUCK_VIBE -> SampleFilters.getAweStruckVibeFilter()
                    FilterType.LIME_STUTTER -> SampleFilters.getLimeStutterFilter()
                    FilterType.NIGHT_WHISPER -> SampleFilters.getNightWhisperFilter()
                    FilterType.BLACK_AND_WHITE -> {
                        val matrix = ColorMatrix()
                        // Saturation 0 maps every colour to grey; as a view colour filter it
                        // leaves the thumbnail bitmap itself unchanged.
                        matrix.setSaturation(0f)
                        holder.image.setImageBitmap(thumbnailBitmap)
                        holder.image.colorFilter = ColorMatrixColorFilter(matrix)
                        return@applyFilter
                    }
                    // OVERLAY, CONTRAST and BRIGHTNESS each build a Filter with one sub-filter
                    // here instead of taking a preset from SampleFilters.
                    FilterType.OVERLAY -> {
                        Filter().apply { addSubFilter(ColorOverlaySubFilter(100, .2f, .2f, 0f)) }
                    }
                    FilterType.CONTRAST -> {
                        Filter().apply { addSubFilter(ContrastSubFilter(1.2f)) }
                    }
                    FilterType.BRIGHTNESS -> {
                        Filter().apply { addSubFilter(BrightnessSubFilter(30)) }
                    }
                }
                // Processes the shared thumbnail.
                filteredBitmap = imageFilter.processFilter(filteredBitmap)
                // Only reached for the types that built a Filter; if processing throws
                // UnsatisfiedLinkError the image keeps whatever it showed before.
                holder.image.setImageBitmap(filteredBitmap)
            } catch (e: UnsatisfiedLinkError) {
                // May be raised if filters cannot be applied because the library couldn't be loaded
            }
        }
        // Set again on every bind so a recycled holder reports the item it now shows, not its
        // earlier one.
        holder.itemView.setOnClickListener {
            filterListener.onFilterSelected(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        // The view is inflated unattached because RecyclerView adds it to the list itself.
        val binding = FilterItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.filter_item, parent, false))
        // The cast needs the layout's image to hold a BitmapDrawable; the size ignores aspect
        // ratio, and filter=false skips smoothing.
        thumbnailBitmap = Bitmap.createScaledBitmap((binding.filterImage.drawable as BitmapDrawable).bitmap, 640, 640, false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(val binding: FilterItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val image: CircleImageView = binding.filterImage
    }
}
