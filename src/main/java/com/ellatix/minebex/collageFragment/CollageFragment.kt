/*
 * Hosts a collage editing screen: it loads a template set in the background, lays the chosen
 * template's photos over a backing photo view, and lets the user change the template, aspect
 * ratio, spacing, corner radius, background color and per-photo filters before saving and
 * navigating on. Work starts in onCreateView, which wires the controls and defers the first load
 * until the fragment is started. loadCollage must finish before applyTemplate runs and before
 * saving is enabled. applyTemplate registers a size callback on mPhotoView that rebuilds
 * frameView, and every later change (template, ratio, sliders, color) either rebuilds or updates
 * that frameView. Saving flattens the background color, frameView's image and the photo view's
 * bitmap into one PNG, then opens a deep link with the file URI.
 */
package com.ellatix.minebex.collageFragment

import app.collage.ui.ColorSwatchAdapter
import adapter.RatioAdapter
import app.collage.ui.TemplateAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellatix.minebex.R
import com.ellatix.minebex.model.GalleryImage
import com.ellatix.minebex.model.RatioItem
import com.ellatix.minebex.model.TemplateItem
import com.ellatix.minebex.template.PhotoItem
import com.google.android.material.tabs.TabLayout
import com.zomato.photofilters.SampleFilters
import common.presetFilterTypes
import databinding.FragmentCollageBinding
import effects.LomoFilter
import effects.SorceryFilter
import effects.ToasterFilter
import effects.XProFilter
import ui.filters.FilterAdapter
import filtertype.FilterType
import frame.FrameEventListener
import app.frame.FrameImageView
import app.frame.FramePhotoLayout
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.FilterListener
import minebex.listeners.CropButtonListener
import minebex.listeners.LoadCollageOnFirstTimeLambda
import minebex.listeners.RotateButtonListener
import minebex.listeners.ToggleBarListener
import kotlin.coroutines.Continuation
import photo.CollagePhotoView
import processing.BitmapFilter
import photo.util.ImageMatrixUtils as DimensionUtils
import photo.util.BitmapCache as ImageCache
import photo.util.RatioPresets
import app.select.SelectViewModel

/**
 * Acts as its own listener for template, color, ratio, filter and frame-editing events, so all
 * editor state lives in the fields below and is changed only on the main thread or inside
 * Main-dispatched coroutines.
 */
class CollageFragment : Fragment(), TemplateAdapter.OnTemplateSelectedListener,
    ColorSwatchAdapter.OnColorClickListener,
    RatioAdapter.OnRatioClickListener,
    FilterListener, FrameEventListener {
    /**
     * Slider scale factors set in onCreateView; a slider at progress 300 (space) or 200 (corner)
     * maps exactly to this value.
     */
    private var spaceScalePx: Float = 0f
    private var cornerScalePx: Float = 0f
    private lateinit var mPhotoView: CollagePhotoView
    @JvmField var selectedTemplate: TemplateItem? = null
    @JvmField var imagesInTemplate = 0
    private lateinit var frameAdapter: TemplateAdapter
    private lateinit var ratioAdapter: RatioAdapter
    private lateinit var img_background: ImageView
    private lateinit var filterAdapter: FilterAdapter
    private var ratioSize: String? = null
    lateinit var extraImagePaths: List<GalleryImage>
    /**
     * Stays false until the Main step of loadCollage runs, so save taps before the first load
     * finishes are ignored.
     */
    private var isSaveEnabled = false
    @JvmField var selectedFrameView: FrameImageView? = null
    private var frameView: FramePhotoLayout? = null
    lateinit var binding: FragmentCollageBinding

    /**
     * These defaults are 0 when the instance is constructed, so spaceValue and cornerValue start
     * at 0 and only get the 2 dp defaults once onCreate reassigns them.
     */
    private var defaultSpacePx = 0f
    private var defaultCornerPx = 0f
    private var spaceValue = defaultSpacePx
    private var cornerValue = defaultCornerPx
    private var backgroundColor = Color.WHITE
    private var filterBitmapScale = 1f
    @JvmField var templateItems: ArrayList<TemplateItem>? = ArrayList()
    var savedState: Bundle? = null

    /**
     * Shared with the other destinations of the collage navigation graph; extraImagePaths is read
     * from its selectedPhotos.
     */
    private val viewModel: SelectViewModel by navGraphViewModels(R.id.collageGraph)
    private val selectedPhotoPaths = ArrayList<String>()
    private val maxCornerPx = 200f
    private val maxSpacePx = 300f
    private val navOptions: NavOptions by lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    }
    private val onTabSelected: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        // Show the panel that belongs to the selected tab
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab or a position past 3 changes no panel, so the previously shown panel
            // stays visible.
            when (tab?.position) {
                0 -> {
                    binding.ratioLayout.visibility = View.GONE
                    binding.borderLayout.visibility = View.GONE
                    binding.backgroundLayout.visibility = View.GONE
                    binding.templateLayout.visibility = View.VISIBLE
                }
                1 -> {
                    binding.ratioLayout.visibility = View.VISIBLE
                    binding.borderLayout.visibility = View.GONE
                    binding.backgroundLayout.visibility = View.GONE
                    binding.templateLayout.visibility = View.GONE
                }
                2 -> {
                    binding.ratioLayout.visibility = View.GONE
                    binding.borderLayout.visibility = View.VISIBLE
                    binding.backgroundLayout.visibility = View.GONE
                    binding.templateLayout.visibility = View.GONE
                }
                3 -> {
                    binding.ratioLayout.visibility = View.GONE
                    binding.borderLayout.visibility = View.GONE
                    binding.backgroundLayout.visibility = View.VISIBLE
                    binding.templateLayout.visibility = View.GONE
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    /**
     * Runs once per launchWhenStarted call from onCreateView, and the template list adapter is
     * created only after loadCollage returns, so the templates are submitted after the background
     * load has completed.
     */
    private suspend fun loadFrameOnFirstTime() {
        binding.loadingAnimation.visibility = View.VISIBLE
        binding.loadingAnimation.playAnimation()
        isSaveEnabled = false
        loadCollage()
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.frameRecyclerView.layoutManager = layoutManager
        frameAdapter = TemplateAdapter(requireContext(), this)
        // Set to -1 before any list is submitted, so the adapter starts with a selection value
        // outside the list.
        frameAdapter.selectedPosition = -1
        frameAdapter.listener = this
        frameAdapter.submitList(templateItems)
        binding.frameRecyclerView.adapter = frameAdapter
    }

    suspend fun loadCollage() {
        // The load block runs on the IO dispatcher and this call suspends until it returns; only
        // then does the Main step hide the loader, enable saving and apply selectedTemplate, which
        // must be non-null by then or the !! throws.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, LoadCollageOnFirstTimeLambda(this, null) as suspend CoroutineScope.() -> Any)
        withContext(Dispatchers.Main) {
            binding.loadingAnimation.visibility = View.GONE
            isSaveEnabled = true
            applyTemplate(selectedTemplate!!)
        }
    }

    /**
     * Deselects the old template and refreshes both rows, then counts the old template's non-empty
     * photo paths and fills that many slots of the new template, capped by its slot count, from
     * the gallery selection in order. For example, an old template with 3 filled photos and a new
     * one with 2 slots fills slots 0 and 1 with extraImagePaths[0] and [1]; the collected paths
     * only decide the count.
     */
    override fun onTemplateSelected(templateItem: TemplateItem, adapterPos: Int, previousPosition: Int) {
        if (selectedTemplate != null) selectedTemplate!!.setSelected(false)
        frameAdapter.notifyItemChanged(adapterPos)
        frameAdapter.notifyItemChanged(previousPosition)
        // Zero when no template was selected before, so on the first pick no slots are filled
        // here.
        val validPhotoCount: Int = selectedTemplate?.photoItemList?.size ?: 0
        selectedPhotoPaths.clear()
        var i = 0
        while (i < validPhotoCount) {
            val photoItem: PhotoItem = (selectedTemplate!!.photoItemList[i] as PhotoItem)
            if (photoItem.imagePath != null) {
                if (photoItem.imagePath!!.isNotEmpty()) {
                    // Paths are inserted at index i, shifting later entries. The list is
                    // cleared first, so it holds only the old template's paths.
                    if (i < selectedPhotoPaths.size) selectedPhotoPaths.add(i, photoItem.imagePath!!)
                    else selectedPhotoPaths.add(photoItem.imagePath!!)
                }
            }
            i++
        }
        val previousSelectedPhotos = selectedPhotoPaths.size.coerceAtMost(templateItem.photoItemList.size)
        selectedTemplate = templateItem
        selectedTemplate!!.setSelected(true)
        for (j in 0 until previousSelectedPhotos) {
            (selectedTemplate!!.photoItemList[j] as PhotoItem).imagePath =
                extraImagePaths[j].filePath
            (selectedTemplate!!.photoItemList[j] as PhotoItem).imageKey = extraImagePaths[j].id
        }
        // The rebuild suspends, so it runs in the lifecycle scope rather than in this listener
        // callback.
        lifecycleScope.launch {
            applyTemplate(selectedTemplate!!)
        }
    }

    /**
     * Does not build the frame itself; it hands the template to mPhotoView and waits for its size
     * callback, which may fire later, before any FramePhotoLayout exists.
     */
    private suspend fun applyTemplate(collageAsset: TemplateItem) {
        withContext(Dispatchers.Main) {
            mPhotoView.frameItem = collageAsset
            mPhotoView.setOnPhotoSizeListener { width, height ->
                binding.collageContainer.removeView(frameView)
                // A fresh layout is made for each size callback, sized to the reported photo size
                // and given the current gallery list, after the previous one has been removed from
                // the container.
                frameView = FramePhotoLayout(requireContext(), width, height, this@CollageFragment, collageAsset, extraImagePaths)
                // Index 1 puts the frame just above the container's first child in drawing order,
                // and the current corner, space and color are applied right away so a rebuilt
                // frame keeps the slider settings.
                binding.collageContainer.addView(frameView, 1)
                frameView!!.setThumbPadding(radiusCornersPx = cornerValue.toInt(), radiusSpacePx = spaceValue.toInt(), backgroundColor = backgroundColor)
            }
        }
    }

    /**
     * The color is also stored so applyTemplate and saveBitmapToFile reuse it for rebuilt frames
     * and the saved image.
     */
    override fun onColorClick(color: Int) {
        img_background.setBackgroundColor(color)
        backgroundColor = color
    }

    /**
     * Called with true when a photo in the frame enters editing and false when it leaves; the
     * sub-tools panel is pushed below the edit panel and hidden in both cases.
     */
    override fun onFrameEditingChanged(view: FrameImageView, isEditing: Boolean) {
        binding.subToolsLayout.translationY = (binding.photoEditLayout.measuredHeight + 200).toFloat()
        binding.subToolsLayout.visibility = View.GONE
        // Visibility changes take effect at once, while the 200 ms translations move each panel to
        // its on-screen or off-screen offset for the next time it is shown.
        if (isEditing) {
            selectedFrameView = view
            binding.mainToolsLayout.visibility = View.GONE
            binding.mainToolsLayout.animate().translationY(binding.mainToolsLayout.measuredHeight.toFloat() + 5).setDuration(200).setInterpolator(LinearInterpolator())
            binding.photoEditLayout.visibility = View.VISIBLE
            binding.photoEditLayout.animate().translationY(0f).setDuration(200).setInterpolator(LinearInterpolator())
        } else {
            selectedFrameView = null
            binding.mainToolsLayout.visibility = View.VISIBLE
            binding.mainToolsLayout.animate().translationY(0f).setDuration(200).setInterpolator(LinearInterpolator())
            binding.photoEditLayout.animate().translationY(binding.photoEditLayout.measuredHeight.toFloat() + 5).setDuration(200).setInterpolator(LinearInterpolator())
            binding.photoEditLayout.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Inflated without a parent, then bound, so all later view access goes through binding.
        val layout = inflater.inflate(R.layout.fragment_collage, null, false)
        binding = FragmentCollageBinding.bind(layout)
        spaceScalePx = DimensionUtils.dpToPx(requireContext(), 30f)
        cornerScalePx = DimensionUtils.dpToPx(requireContext(), 60f)
        img_background = binding.root.findViewById<ImageView>(R.id.collageBg)!!
        // ratioSize survives view recreation on the same instance, so a ratio picked earlier is
        // reapplied to the new container.
        if (ratioSize != null) {
            val layoutParams: ViewGroup.LayoutParams = binding.collageContainer.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratioSize
            binding.collageContainer.layoutParams = layoutParams
        }
        // Restores only the two slider values here; the bundle itself is kept in savedState.
        if (savedInstanceState != null) {
            spaceValue = savedInstanceState.getFloat("mSpace")
            cornerValue = savedInstanceState.getFloat("mCornerBar")
            savedState = savedInstanceState
        }
        // Defaults to 0 when the argument is absent.
        imagesInTemplate = requireArguments().getInt("imagesinTemplate", 0)
        extraImagePaths = viewModel.selectedPhotos
        binding.tabLayout.addOnTabSelectedListener(onTabSelected)
        binding.spaceSeekBar.setOnSeekBarChangeListener(SpaceSeekListener())
        binding.cornerSeekBar.setOnSeekBarChangeListener(CornerSeekListener())
        mPhotoView = CollagePhotoView(requireContext())
        binding.collageContainer.addView(mPhotoView)
        // Deferred until the lifecycle reaches STARTED, so the first load does not run while the
        // fragment is only created.
        lifecycleScope.launchWhenStarted {
            loadFrameOnFirstTime()
        }
        ratioAdapter = RatioAdapter(this)
        binding.ratioRecyclerView.adapter = ratioAdapter
        // One cached view holder per ratio preset, so scrolling the ratio list does not rebind
        // items.
        binding.ratioRecyclerView.setItemViewCacheSize(RatioPresets.ratioItems.size)
        ratioAdapter.submitList(RatioPresets.ratioItems)
        // add preset filters
        val filters: List<FilterType> = presetFilterTypes()
        filterAdapter = FilterAdapter(filters, this)
        binding.filterRecyclerView.setItemViewCacheSize(10)
        binding.filterRecyclerView.adapter = filterAdapter
        binding.colorRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        val colorList: ArrayList<Int> = arrayListOf<Int>(
            "#FFFFFF".toColorInt(),
            "#FF0000".toColorInt(),
            "#E91E63".toColorInt(),
            "#FF00FF".toColorInt(),
            "#9C27B0".toColorInt(),
            "#673AB7".toColorInt(),
            "#0000FF".toColorInt(),
            "#00FFFF".toColorInt(),
            "#03A9F4".toColorInt(),
            "#00BCD4".toColorInt(),
            "#009688".toColorInt(),
            "#4CAF50".toColorInt(),
            "#8BC34A".toColorInt(),
            "#CDDC39".toColorInt(),
            "#FFEB3B".toColorInt(),
            "#FFFF00".toColorInt(),
            "#00FF00".toColorInt(),
            "#FFC107".toColorInt(),
            "#FF9800".toColorInt(),
            "#FF5722".toColorInt(),
            "#795548".toColorInt(),
            "#9E9E9E".toColorInt(),
            "#607D8B".toColorInt(),
            "#000000".toColorInt()
        )
        val colorSwatchAdapter = ColorSwatchAdapter(colorList, this)
        binding.colorRecyclerView.adapter = colorSwatchAdapter
        // A freshly inflated view has not been measured, so measuredHeight is 0 here and the edit
        // panel starts 200 px below its place.
        binding.photoEditLayout.translationY = binding.photoEditLayout.measuredHeight.toFloat() + 200
        binding.saveButton.setOnClickListener { view: View -> onSaveClick(view) }
        binding.flipButton.setOnClickListener { view: View -> onFlipClick(view) }
        binding.rotateButton.setOnClickListener { view: View -> onRotateClick(view) }
        binding.cropButton.setOnClickListener { view: View -> onCropClick(view) }
        binding.toggleButton.setOnClickListener { view: View -> onToggleClick(view) }
        return binding.root
    }

    /**
     * The image caches are shared objects, so they are emptied when this screen is destroyed
     * rather than when its view is.
     */
    override fun onDestroy() {
        ImageCache.pendingItems?.clear()
        ImageCache.primaryCache.clear()
        ImageCache.secondaryCache.clear()
        super.onDestroy()
    }

    /**
     * Besides the two slider values, each photo view's two matrices (the 9 values of a 3x3
     * Matrix), sizes, scale, corner, space and color are written under keys suffixed with the
     * photo's index, so two photos with the same index would overwrite each other's entries.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("mSpace", spaceValue)
        outState.putFloat("mCornerBar", cornerValue)
        // Save the matrix state of every photo view in the frame
        if (frameView != null && frameView!!.photoViews != null) {
            for (photoView in frameView!!.photoViews) {
                val index = photoView.photoItem.index
                val mImageMatrixValues = FloatArray(9)
                photoView.mImageMatrix.getValues(mImageMatrixValues)
                outState.putFloatArray("mImageMatrix_$index", mImageMatrixValues)
                val mScaleMatrixValues = FloatArray(9)
                photoView.mScaleMatrix.getValues(mScaleMatrixValues)
                outState.putFloatArray("mScaleMatrix_$index", mScaleMatrixValues)
                outState.putFloat("mViewWidth_$index", photoView.mViewWidth)
                outState.putFloat("mViewHeight_$index", photoView.mViewHeight)
                outState.putFloat("mOutputScale_$index", photoView.mOutputScale)
                outState.putFloat("mCorner_$index", photoView.mCorner)
                outState.putFloat("mSpace_$index", photoView.mSpace)
                outState.putInt("mBackgroundColor_$index", photoView.mBackgroundColor)
            }
        }
    }

    /**
     * Works on the currently selected photo only; with no selection or no original bitmap it shows
     * a toast and changes nothing.
     */
    override fun onFilterSelected(filterType: FilterType) {
        val sourceImage = selectedFrameView?.getOriginalBitmap()
        if (sourceImage == null) {
            val context = context
            if (context != null) Toast.makeText(context, "Unable to apply Filter", Toast.LENGTH_SHORT).show()
            return
        }
        // Width and height are the source's own, so no resizing happens; the filters below take
        // this bitmap as input.
        val originalScaledImage = Bitmap.createScaledBitmap(sourceImage, sourceImage.width, sourceImage.height, false)
        when (filterType) {
            // NORMAL puts back the stored original, undoing any filter applied earlier.
            FilterType.NORMAL -> selectedFrameView?.setFilterImage(
                sourceImage
            )

            FilterType.AWESTRUCK -> {
                val filtered = SampleFilters.getAweStruckVibeFilter().processFilter(originalScaledImage)
                selectedFrameView?.setFilterImage(filtered)
            }

            FilterType.BLUEMESS -> {
                val filtered = SampleFilters.getBlueMessFilter().processFilter(originalScaledImage)
                selectedFrameView?.setFilterImage(filtered)
            }

            FilterType.LIMESTUTTER -> {
                val filtered = SampleFilters.getLimeStutterFilter().processFilter(originalScaledImage)
                selectedFrameView?.setFilterImage(filtered)
            }

            FilterType.NIGHTWHISPER -> {
                val filtered = SampleFilters.getNightWhisperFilter().processFilter(originalScaledImage)
                selectedFrameView?.setFilterImage(filtered)
            }

            FilterType.STARLIT -> {
                val filtered = SampleFilters.getStarLitFilter().processFilter(originalScaledImage)
                selectedFrameView?.setFilterImage(filtered)
            }

            // These four filters run through a one-element list; on OutOfMemoryError a collection
            // is requested and the filter is retried once. If the retry also fails, result keeps
            // its previous value, so the photo is set to the unfiltered scaled bitmap.
            FilterType.LOMO, FilterType.SORCERY, FilterType.TOASTER, FilterType.X_PRO -> {
                val filter: BitmapFilter = when (filterType) {
                    FilterType.LOMO -> LomoFilter()
                    FilterType.SORCERY -> SorceryFilter()
                    FilterType.TOASTER -> ToasterFilter(1.2f)
                    else -> XProFilter()
                }
                val filters = ArrayList<BitmapFilter>()
                filters.add(filter)
                var result: Bitmap = originalScaledImage
                for (f in filters) {
                    try {
                        result = f.process(result)
                    } catch (e: OutOfMemoryError) {
                        // Retry once after freeing memory
                        System.gc()
                        try {
                            result = f.process(result)
                        } catch (ex: OutOfMemoryError) {
                        }
                    }
                }
                selectedFrameView?.setFilterImage(result)
            }
        }
    }

    /**
     * Fades the frame and container out, changes the container's dimension ratio, then rebuilds
     * the current template for the new shape and fades back in over 500 ms.
     */
    override fun onRatioSelected(ratioItem: RatioItem) {
        CoroutineScope(Dispatchers.Main).launch {
            frameView?.animate()?.alpha(0f)
            binding.collageContainer.animate().alpha(0f)
            val ratio = ratioItem.ratioSize
            val layoutParams: ViewGroup.LayoutParams = binding.collageContainer.layoutParams
            (layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
            binding.collageContainer.layoutParams = layoutParams
            // Kept so onCreateView can reapply the same ratio when the view is recreated.
            ratioSize = ratio
            selectedTemplate?.setSelected(true)
            // The short pause lets the relayout from the new layout params run before
            // applyTemplate waits for a new photo size.
            delay(50)
            // Nothing is rebuilt while no template has been selected yet.
            selectedTemplate?.let { applyTemplate(it) }
            frameView?.animate()?.alpha(1f)
            binding.collageContainer.animate().alpha(1f).setDuration(500).start()
        }
    }

    /**
     * Both defaults are 2 dp; the current values are reset here because the field initializers ran
     * while the defaults were still 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultSpacePx = DimensionUtils.dpToPx(requireContext(), 2.0f)
        defaultCornerPx = DimensionUtils.dpToPx(requireContext(), 2.0f)
        spaceValue = defaultSpacePx
        cornerValue = defaultCornerPx
    }

    /**
     * The save item's title is set in code, overriding whatever the menu resource gives it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_folder, menu)
        val saveMenuItem = menu.findItem(R.id.actionSave)
        saveMenuItem.title = "Save"
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Saving starts only after the first load has enabled it; the result of super is returned in
     * every case, so the item is never reported as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionSave) {
            if (isSaveEnabled) {
                lifecycleScope.launch {
                    binding.progressIndicator.visibility = View.VISIBLE
                    val uri = saveBitmapToFile()
                    withContext(Dispatchers.Main) {
                        shareNavigate(uri)
                    }
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Requires frameView to exist, which is true only after applyTemplate's size callback has run.
     * Layers are drawn in order: background color, then the frame image, then the photo view's
     * bitmap, all at the origin without scaling, so the output takes the frame image's size and
     * anything larger is cropped.
     */
    private suspend fun saveBitmapToFile(): Uri? {
        return withContext(Dispatchers.IO) {
            val frameBitmap = frameView!!.createImage()

            // Create a new bitmap with the desired background color and size
            val mergedBitmap = Bitmap.createBitmap(frameBitmap.width, frameBitmap.height, Bitmap.Config.ARGB_8888)

            val canvas = Canvas(mergedBitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // Filling first means transparent areas of the layers above show the chosen background
            // color.
            canvas.drawColor(backgroundColor)
            canvas.drawBitmap(frameBitmap, 0f, 0f, paint)
            frameBitmap.recycle()

            // Draw the photo view layer over the frame bitmap
            val backgroundBitmap = mPhotoView.getBitmap(filterBitmapScale)!!
            // Drawn last, so this layer covers the frame image wherever it is opaque.
            canvas.drawBitmap(backgroundBitmap, 0f, 0f, paint)
            backgroundBitmap.recycle()

            // Call the garbage collector to free up memory
            System.gc()
            val context = requireContext()
            val file = try {
                val path = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                val timeStamp = System.currentTimeMillis()
                // The millisecond timestamp gives each save a distinct file name.
                val imageFile = File(path, "telugumemes_$timeStamp.png")
                val fOut = FileOutputStream(imageFile)
                // PNG is lossless, so the quality value 100 has no effect on the output.
                mergedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)
                fOut.close()
                fOut.flush()
                imageFile
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
            // Null is returned when writing throws an IOException, and shareNavigate still runs
            // with it.
            if (file != null) {
                return@withContext Uri.fromFile(file)
            }
            null
        }
    }

    /**
     * Navigates only while this screen is the current destination, 300 ms after the save, and
     * hides the progress indicator either way.
     */
    private suspend fun shareNavigate(uri: Uri?) {
        // A null uri becomes the string null, which is encoded into the link as is.
        val encoded = URLEncoder.encode(uri.toString(), "UTF-8")
        val deepLink = "com.example.collageapp://templateDetailsFragment/Collage/null/$encoded".toUri()
        val currentDest = findNavController().currentDestination
        // Navigation happens only from the collage screen. Otherwise only the progress indicator is
        // hidden.
        if (currentDest != null && currentDest.id == R.id.collageFragment) {
            delay(300)
            // The target is reached through a deep link that carries the encoded file URI, using
            // the slide animations from navOptions.
            findNavController().navigate(deepLink, navOptions)
        }
        binding.progressIndicator.visibility = View.GONE
    }

    private fun onFlipClick(view: View) {
        // Mirrors the photo left to right, as rotate does with its turn.
        val image = selectedFrameView?.image ?: return
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)
        // The bitmap built with the mirroring matrix keeps the image's width and height, so the
        // flipped image fits the same photo slot.
        val flipped = Bitmap.createBitmap(image, 0, 0, image.width, image.height, matrix, true)
        selectedFrameView?.setFilterImage(flipped)
        // Storing the flip as the original too means later filters, including NORMAL, start from
        // the flipped image.
        selectedFrameView?.setOriginalBitmap(flipped)
    }

    /**
     * Each tap builds a new listener object with this fragment, so the listener keeps no state
     * between taps; crop and toggle below work the same way.
     */
    private fun onRotateClick(view: View) {
        RotateButtonListener(this).onClick(view)
    }

    private fun onCropClick(view: View) {
        CropButtonListener(this).onClick(view)
    }

    private fun onSaveClick(view: View) {
        if (isSaveEnabled) {
            lifecycleScope.launch {
                binding.progressIndicator.visibility = View.VISIBLE
                shareNavigate(saveBitmapToFile())
            }
        }
    }

    private fun onToggleClick(view: View) {
        ToggleBarListener(this).onClick(view)
    }

    /**
     * Exposes the same list read from the shared view model in onCreateView.
     */
    fun getGalleryImages(): List<GalleryImage> = extraImagePaths

    /**
     * At run time a suspend function takes a trailing Continuation and returns either its result
     * or the coroutine suspension marker, so the cast lets callers outside Kotlin coroutines start
     * loadCollage by passing a Continuation directly.
     */
    companion object {
        /** The first load as Java's continuation classes start it. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun loadCollageOnFirstTime(fragment: CollageFragment, continuation: Continuation<Unit>): Any? =
            (fragment::loadCollage as (Continuation<Unit>) -> Any?)(continuation)
    }

    /**
     * Both sliders launch a coroutine on the main lifecycle scope per progress change and push
     * space and corner together, so moving one slider always resends the other's current value.
     */
    private inner class SpaceSeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p: SeekBar?, progress: Int, fromTouch: Boolean) {
            lifecycleScope.launch {
                // The thumb's current progress is read from the bar. If spaceScalePx is 90,
                // progress 150 gives 90 * 150 / 300 = 45 px.
                spaceValue = spaceScalePx * p!!.progress / maxSpacePx
                // Corner values at or below 1.8 are replaced by 1.8 in the call, but the stored
                // cornerValue keeps the lower figure.
                if (cornerValue > 1.8) frameView?.setSpaceAndCorner(spaceValue, cornerValue)
                else frameView?.setSpaceAndCorner(spaceValue, 1.8f)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    private inner class CornerSeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p: SeekBar?, progress: Int, fromTouch: Boolean) {
            lifecycleScope.launch {
                // If cornerScalePx is 180, progress 1 gives 180 * 1 / 200 = 0.9, so 1.8 is sent to
                // the frame while cornerValue stays 0.9, and applyTemplate later truncates that to
                // a radius of 0.
                cornerValue = cornerScalePx * p!!.progress / maxCornerPx
                if (cornerValue > 1.8f) frameView?.setSpaceAndCorner(spaceValue, cornerValue)
                else frameView?.setSpaceAndCorner(spaceValue, 1.8f)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }
}
