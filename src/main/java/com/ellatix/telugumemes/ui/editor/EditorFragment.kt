/*
 * Builds the meme editor. The canvas takes the passed dimensions or, failing that, the loaded
 * image's aspect ratio. It holds one draggable, pinch-scalable image and any number of text
 * overlays. The action strip sets currentAction, which decides which tool rows showControls
 * reveals and what the shared slider, colour list and value text change on selectedTextOverlay.
 * Overlays report edits, layout changes and removal through the EditorActionListener callbacks,
 * which keep the selection and panel in step. Filters and crop read originalImageBitmap. Saving
 * hides the overlay bars, draws the canvas into a bitmap and hands it over through the
 * activity-scoped downloads view model.
 */
package com.ellatix.telugumemes.ui.editor

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainPageBinding
import app.databinding.TextBinding
import app.filter.FilterItem
import app.filter.FilterType
import app.measurement.FilterPresetProvider
import app.select.ToolbarClickListener
import app.share.TextAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.list.customListAdapter
import com.afollestad.materialdialogs.list.listItems
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.FontItem
import com.ellatix.telugumemes.model.TemplateSize
import com.ellatix.telugumemes.model.TextIActionItem
import com.ellatix.telugumemes.ui.utils.CustomFontsKt
import com.zomato.photofilters.SampleFilters
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import downloads.ui.DownloadsViewModel
import editor.EditorListener
import editor.ui.ActionItemAdapter
import editor.ui.BoldToggleClickListener
import editor.ui.ColorPickerClickListener
import editor.ui.CropClickListener
import editor.ui.DecreaseValueClickListener
import editor.ui.DialogActionClickListener
import editor.ui.EditorActionListener
import editor.ui.FragmentActionClickListener
import editor.ui.ImageLoadCallback
import editor.ui.IncreaseValueClickListener
import editor.ui.ItalicToggleClickListener
import editor.ui.ResetViewClickListener
import editor.ui.TemplateImageLoadListener
import editor.ui.TextOverlayView
import editor.ui.UnderlineToggleClickListener
import ui.filters.FilterAdapter
import ui.filters.FilterListener

/**
 * The meme editor: an image (a template, a downloaded or a device image) on a canvas sized to its
 * dimensions, text overlays with their tools, photo filters and crop; the result goes to the
 * saved-image screen.
 */
class EditorFragment : Fragment(), EditorActionListener, FilterListener {

    /**
     * Set in onCreateView. showControls and the panel methods read it, so they must not run before
     * the view exists.
     */
    lateinit var binding: MainPageBinding
    /**
     * Activity-scoped, so it outlives this fragment and keeps the saved bitmap past navigation.
     */
    private val downloadsViewModel: DownloadsViewModel by activityViewModels()
    private val actionAdapter = ActionItemAdapter(ActionItemAdapter.DIFF_CALLBACK)

    /**
     * The overlay that the text tools change. While it is null, the value setters, applyColor and
     * updateActionValue return without change.
     */
    @JvmField
    var selectedTextOverlay: TextOverlayView? = null

    /** The image last touched on the canvas; ResetViewClickListener puts it back in place. */
    @JvmField
    var selectedImage: View? = null

    /**
     * Starts at EDIT and is set by onItemAction. showControls, applyColor and setActionValue read
     * it to route the shared panel.
     */
    @JvmField
    var currentAction: TextAction = TextAction.EDIT

    @JvmField
    var listener: EditorListener? = null

    /**
     * Set in onViewCreated. It sets the canvas ratio from the loaded image only when no dimensions
     * were passed.
     */
    @JvmField
    var imageLoadCallback: ImageLoadCallback? = null

    /** The image as loaded or cropped; filters start from it. */
    var originalImageBitmap: Bitmap? = null

    /**
     * The canvas image created in onViewCreated. Filters and crop put their bitmaps on it, and
     * both do nothing while it is null.
     */
    private var templateImage: ImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.editor_fragment, container, false)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        val imageUrl = args?.getString("image_url")
        // Both arguments may be absent. Without image_url nothing is loaded. Dimensions with a
        // zero side set no ratio at all, because the load callback acts only when dimensions are
        // null.
        val dimensions = args?.let { BundleCompat.getParcelable(it, "dimensions", TemplateSize::class.java) }
        val canvas = binding.headerLayout
        // For example, 1080 by 1350 gives the ratio "1080:1350", which ConstraintLayout reads as
        // 0.8 width per unit of height.
        if (dimensions != null && dimensions.imageWidth > 0 && dimensions.imageHeight > 0) {
            (canvas.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                "${dimensions.imageWidth}:${dimensions.imageHeight}"
        }
        val image = ImageView(requireContext())
        image.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        // Drag and pinch move and scale this view, not its bitmap.
        image.setOnTouchListener(ImageTouchListener())
        // Added in onViewCreated, before any overlay from addTextOverlay, so later overlays draw
        // above it.
        canvas.addView(image)
        templateImage = image
        // Without given dimensions the canvas takes the loaded image's proportions.
        imageLoadCallback = ImageLoadCallback { drawable ->
            if (dimensions == null && drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                (canvas.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "${drawable.intrinsicWidth}:${drawable.intrinsicHeight}"
                // The new ratio takes effect only after another layout pass.
                canvas.requestLayout()
            }
        }
        if (imageUrl != null) {
            Glide.with(this).load(imageUrl).listener(TemplateImageLoadListener(this)).into(image)
        }

        actionAdapter.listener = this
        binding.gridList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.gridList.adapter = actionAdapter
        // Each row comes from a TextAction in declaration order, and its ordinal indexes
        // ACTION_NAMES and ACTION_ICONS. Both lists must keep one entry per constant in the same
        // order, or get throws IndexOutOfBoundsException.
        actionAdapter.submitList(TextAction.entries.map { TextIActionItem(it.ordinal, ACTION_NAMES[it.ordinal], ACTION_ICONS[it.ordinal], it) })

        val panel = binding.playerBinding
        panel.backButton.setOnClickListener(ColorPickerClickListener(this))
        panel.nextButton.setOnClickListener(DecreaseValueClickListener(this))
        panel.menuButton.setOnClickListener(IncreaseValueClickListener(this))
        panel.timeCurrent.setOnClickListener(BoldToggleClickListener(this))
        panel.timeTotal.setOnClickListener(ItalicToggleClickListener(this))
        panel.infoText.setOnClickListener(UnderlineToggleClickListener(this))
        panel.subtitleText.setOnClickListener(ToolbarClickListener(this, 1))
        panel.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags write back. The progress set in updateActionValue also reaches
                // this callback with fromUser false, so showing a value never re-applies it.
                if (fromUser) setActionValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        @Suppress("UNCHECKED_CAST")
        val presets = FilterPresetProvider.getFilterPresets() as List<FilterItem>
        binding.itemsList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Each preset row reports its pick to onFilterSelected.
        binding.itemsList.adapter = FilterAdapter(presets, this)
        binding.prevArrow.setOnClickListener { binding.tagsPanel.isVisible = !binding.tagsPanel.isVisible }
        binding.zoomOutButton.setOnClickListener { showCropDialog() }
        binding.fullscreenButton.setOnClickListener(ResetViewClickListener(this))
        binding.sortButton.setOnClickListener { addTextOverlay() }
        binding.saveButton.setOnClickListener(FragmentActionClickListener(this))
        // The first panel state: action EDIT with no overlay selected.
        showControls()
    }

    /** A new text overlay on the canvas, selected. */
    fun addTextOverlay(): TextOverlayView {
        val overlay = TextOverlayView(requireContext())
        overlay.listener = this
        binding.headerLayout.addView(overlay, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT))
        // Makes the new overlay the selection and refreshes the panel for the current action.
        onTextEdited(overlay)
        return overlay
    }

    /** The result: the canvas, without selection bars, to the saved-image screen. */
    fun onActionClick() {
        // Clears first so the overlays' top and bottom bars are hidden and not drawn into the
        // bitmap.
        onClearSelection()
        val canvas = binding.headerLayout
        // A canvas not yet laid out has zero sides. createBitmap throws on those, so each side is
        // at least 1 pixel.
        val bitmap = Bitmap.createBitmap(canvas.width.coerceAtLeast(1), canvas.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Draws the view tree, so the bitmap keeps the image's drag, scale and colour filter and
        // all overlays.
        canvas.draw(Canvas(bitmap))
        downloadsViewModel.bitmap = bitmap
        findNavController().navigate(R.id.action_editorFragment_to_saved_image_fragment)
    }

    override fun onItemAction(action: TextAction) {
        currentAction = action
        // Null without a selection. Then FONT and the alignments do nothing, and COLOR passes null
        // to showColorPicker, which returns.
        val textLayout = selectedTextOverlay?.textLayout
        when (action) {
            TextAction.EDIT -> selectedTextOverlay?.let { editText(it) }
            TextAction.FONT -> if (textLayout != null) showFontPicker(textLayout)
            TextAction.COLOR -> showColorPicker(textLayout?.customTextColor)
            TextAction.ALIGN_LEFT -> textLayout?.setCustomAlign(Layout.Alignment.ALIGN_NORMAL)
            TextAction.ALIGN_CENTER -> textLayout?.setCustomAlign(Layout.Alignment.ALIGN_CENTER)
            // ALIGN_OPPOSITE means right-aligned for left-to-right text.
            TextAction.ALIGN_RIGHT -> textLayout?.setCustomAlign(Layout.Alignment.ALIGN_OPPOSITE)
            else -> {}
        }
        showControls()
        // The panel is shown first, then the value, so the slider range fits the new action.
        updateActionValue(action)
    }

    override fun onTextEdited(overlay: TextOverlayView) {
        selectedTextOverlay = overlay
        showControls()
        updateActionValue(currentAction)
    }

    override fun onLayoutChanged(overlay: TextOverlayView) {
        onTextEdited(overlay)
        // A layout change also reopens the text dialog for that overlay.
        editText(overlay)
    }

    override fun onOverlayRemoved(overlay: TextOverlayView) {
        binding.headerLayout.removeView(overlay)
        // The selection is cleared only if the removed overlay was the selected one.
        if (selectedTextOverlay == overlay) selectedTextOverlay = null
        showControls()
    }

    override fun onClearSelection() {
        selectedTextOverlay = null
        // Every overlay loses its bars, not just the selected one.
        for (i in 0 until binding.headerLayout.childCount) {
            val child = binding.headerLayout.getChildAt(i)
            if (child is TextOverlayView) {
                child.topLayout.visibility = View.GONE
                child.bottomLayout.visibility = View.GONE
            }
        }
        showControls()
    }

    override fun onFilterSelected(item: FilterItem) {
        // Until a bitmap is stored, a pick changes nothing.
        val original = originalImageBitmap ?: return
        val image = templateImage ?: return
        // Cleared first so a grey matrix from black-and-white does not stay under another filter.
        image.colorFilter = null
        val filter = when (item.type) {
            FilterType.ORIGINAL -> null
            FilterType.BLACK_AND_WHITE -> {
                // Saturation 0 greys the view through its colour filter. The bitmap shown is still
                // the original.
                image.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                null
            }
            FilterType.AWESTRUCK_VIBE -> SampleFilters.getAweStruckVibeFilter()
            FilterType.BLUE_MESS -> SampleFilters.getBlueMessFilter()
            FilterType.LIME_STUTTER -> SampleFilters.getLimeStutterFilter()
            FilterType.NIGHT_WHISPER -> SampleFilters.getNightWhisperFilter()
            FilterType.STARLIT -> SampleFilters.getStarLitFilter()
            FilterType.OVERLAY -> Filter().apply { addSubFilter(ColorOverlaySubFilter(100, .2f, .2f, 0f)) }
            FilterType.CONTRAST -> Filter().apply { addSubFilter(ContrastSubFilter(1.2f)) }
            FilterType.BRIGHTNESS -> Filter().apply { addSubFilter(BrightnessSubFilter(30)) }
        }
        // ORIGINAL and black-and-white give no filter, so the original bitmap itself is shown.
        image.setImageBitmap(filter?.processFilter(original) ?: original)
    }

    /** Opens the colour list; the pick goes to the colour that the current action edits. */
    fun showColorPicker(color: Int?) {
        // A null colour comes from having no selected overlay, so no dialog opens.
        if (color == null) return
        MaterialDialog(requireContext()).show {
            title(text = "Pick a colour")
            // COLOR_NAMES and COLORS are paired by index. For example, index 6, "Orange", gives
            // 0xFFFF9800.
            listItems(items = COLOR_NAMES) { _, index, _ -> applyColor(COLORS[index]) }
        }
    }

    private fun applyColor(color: Int) {
        val textLayout = selectedTextOverlay?.textLayout ?: return
        // currentAction picks the target. Any action other than shadow, stroke or background
        // recolours the text itself.
        when (currentAction) {
            TextAction.SHADOW -> textLayout.setCustomShadowColor(color)
            TextAction.STROKE -> {
                textLayout.setCustomStrokeColor(color)
                // Picking a stroke colour also switches the stroke on.
                textLayout.setCustomStrokeApplied(true)
            }
            TextAction.BACKGROUND -> {
                textLayout.setCustomBackgroundColor(color)
                // A background that is still fully transparent becomes opaque (255) so the new
                // colour shows. An alpha already set is kept.
                setBackgroundAlpha(if (textLayout.backgroundAlpha == 0) 255 else textLayout.backgroundAlpha)
            }
            else -> textLayout.setCustomTextColor(color)
        }
    }

    /** Shadow in steps of 0.5, none below step 0. */
    fun setShadowSize(step: Int) {
        // For example, step 6 gives width 3.0, and step -2 gives 0.
        selectedTextOverlay?.textLayout?.setCustomShadowWidth(step.coerceAtLeast(0) * 0.5f)
    }

    /** Stroke in steps of 0.2, none below step 0. */
    fun setStrokeSize(step: Int) {
        val textLayout = selectedTextOverlay?.textLayout ?: return
        // For example, step 10 gives width 2.0. Setting a width also switches the stroke on.
        textLayout.setCustomStrokeWidth(step.coerceAtLeast(0) * 0.2f)
        textLayout.setCustomStrokeApplied(true)
    }

    /** Opacity (0..255) of the band behind the text; shows the band. */
    fun setBackgroundAlpha(alpha: Int) {
        val textLayout = selectedTextOverlay?.textLayout ?: return
        textLayout.setBackgroundAlpha(alpha)
        // The alpha goes both to the stored value, which updateActionValue reads back, and to the
        // paint that draws the band.
        textLayout.backgroundPaint.alpha = alpha
        textLayout.setCustomBackgroundApplied(true)
    }

    /** Letter spacing in steps of 0.01 em, none below step 0. */
    fun setLetterSpacing(step: Int) {
        // For example, step 5 gives 0.05.
        selectedTextOverlay?.textLayout?.setCustomLetterSpacing(step.coerceAtLeast(0) * 0.01f)
    }

    /** Shows the selected overlay's value for the action in the value text and the slider. */
    fun updateActionValue(action: TextAction) {
        val textLayout = selectedTextOverlay?.textLayout ?: return
        val panel = binding.playerBinding
        // Widths are divided by their step size to get slider steps back. For example, shadow
        // width 3.0 / 0.5 gives 6. Each max bounds its slider, so 50 shadow steps cap the slider
        // at width 25. Actions without a value leave the panel unchanged.
        val (value, max) = when (action) {
            TextAction.SIZE -> textLayout.fontSize to 100
            TextAction.SHADOW -> Math.round(textLayout.customShadowWidth / 0.5f) to 50
            TextAction.STROKE -> Math.round(textLayout.customStrokeWidth / 0.2f) to 100
            TextAction.BACKGROUND -> textLayout.backgroundAlpha to 255
            TextAction.SPACING -> Math.round(textLayout.customLetterSpacing / 0.01f) to 100
            else -> return
        }
        panel.titleText.text = value.toString()
        panel.seekBar.max = max
        // Max is set before progress so that a value above the old max is not clamped to it.
        panel.seekBar.progress = value
    }

    private fun setActionValue(value: Int) {
        when (currentAction) {
            TextAction.SIZE -> selectedTextOverlay?.textLayout?.setFontSize(value)
            TextAction.SHADOW -> setShadowSize(value)
            TextAction.STROKE -> setStrokeSize(value)
            TextAction.BACKGROUND -> setBackgroundAlpha(value)
            TextAction.SPACING -> setLetterSpacing(value)
            else -> {}
        }
        // The text shows the raw slider step, not the scaled width.
        binding.playerBinding.titleText.text = value.toString()
    }

    // The tool rows that fit the current action, for a selected overlay only
    private fun showControls() {
        // Depends on TextAction declaration order: SIZE and every constant from SHADOW on use the
        // slider.
        val valueAction = currentAction == TextAction.SIZE || currentAction >= TextAction.SHADOW
        val panel = binding.playerBinding
        // The tool area needs a selected overlay plus either a slider action or FORMAT.
        binding.emptyLayout.isVisible = selectedTextOverlay != null && (valueAction || currentAction == TextAction.FORMAT)
        panel.rootLayout.isVisible = valueAction
        panel.seekBar.isVisible = valueAction
        // The colour button shows for SHADOW through BACKGROUND in declaration order, the three
        // actions that applyColor routes to their own colours.
        panel.backButton.isVisible = currentAction in TextAction.SHADOW..TextAction.BACKGROUND
        panel.controlsRow.isVisible = currentAction == TextAction.FORMAT
    }

    private fun editText(overlay: TextOverlayView) {
        MaterialDialog(requireContext()).show {
            title(text = "Text")
            // allowEmpty lets the user clear the text to an empty string.
            input(prefill = overlay.textLayout.customText, allowEmpty = true) { _, text ->
                overlay.textLayout.setCustomText(text.toString())
            }
            positiveButton(text = "OK")
            negativeButton(text = "Cancel")
        }
    }

    private fun showFontPicker(textLayout: NikhilText) {
        val fonts = CustomFontsKt.createFonts(requireContext())
        MaterialDialog(requireContext()).show {
            title(text = "Font")
            customListAdapter(FontAdapter(fonts) { font ->
                textLayout.setCustomTypeFace(font.fontType ?: Typeface.DEFAULT)
                dismiss()
            })
        }
    }

    private fun showCropDialog() {
        val bitmap = originalImageBitmap ?: return
        val dialog = MaterialDialog(requireContext(), ModalDialog).customView(R.layout.dialog_crop)
        val view = dialog.getCustomView()
        val cropView = ViewCompat.requireViewById<CropImageView>(view, R.id.cropImageView)
        cropView.setImageBitmap(bitmap)
        // A crop replaces originalImageBitmap, so later filters start from the cropped image. A
        // result without a bitmap changes nothing.
        cropView.setOnCropImageCompleteListener { _, result ->
            result.bitmap?.let {
                originalImageBitmap = it
                templateImage?.setImageBitmap(it)
            }
        }
        ViewCompat.requireViewById<View>(view, R.id.cancelButton).setOnClickListener(DialogActionClickListener(0, dialog))
        ViewCompat.requireViewById<View>(view, R.id.cropButton).setOnClickListener(CropClickListener(cropView, dialog))
        dialog.show()
    }

    /**
     * Drags the touched image with one finger and scales it with two; the image becomes selected
     * and the text overlays lose their selection.
     */
    private inner class ImageTouchListener : View.OnTouchListener {
        /**
         * Raw screen coordinates, which stay correct while the touched view itself moves.
         */
        private var lastX = 0f
        private var lastY = 0f
        /**
         * Finger distance when the second pointer went down. It is 0 until then, and while it is 0
         * two-finger moves do nothing.
         */
        private var spacing = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            selectedImage = view
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // A new touch on the image takes the selection away from every text overlay.
                    onClearSelection()
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_POINTER_DOWN -> spacing = TextOverlayView.spacing(event)
                MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2 && spacing > 0) {
                    // Scales relative to the recorded start distance. For example, moving from 200
                    // to 300 at scaleX 1 gives 1.5.
                    val scale = view.scaleX * TextOverlayView.spacing(event) / spacing
                    view.scaleX = scale
                    view.scaleY = scale
                } else if (event.pointerCount == 1) {
                    // Moves by the finger's travel since the last event, then that point becomes
                    // the new reference.
                    view.x += event.rawX - lastX
                    view.y += event.rawY - lastY
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            // Returning true on ACTION_DOWN is what makes the later move and pointer events
            // arrive.
            return true
        }
    }

    /** The font list: each name in its own typeface. */
    private class FontAdapter(private val fonts: List<FontItem>, private val onPick: (FontItem) -> Unit) :
        RecyclerView.Adapter<FontAdapter.FontHolder>() {

        class FontHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            FontHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.font_single_item, parent, false))

        override fun getItemCount() = fonts.size

        override fun onBindViewHolder(holder: FontHolder, position: Int) {
            val font = fonts[position]
            holder.binding.textView.text = font.name
            holder.binding.textView.typeface = font.fontType
            // A tap passes the font to the dialog's pick handler, which applies it and dismisses.
            holder.binding.root.setOnClickListener { onPick(font) }
        }
    }

    companion object {
        /**
         * One entry per TextAction in declaration order.
         */
        private val ACTION_NAMES = listOf(
            "Text", "Font", "Size", "Colour", "Format", "Left", "Centre", "Right", "Shadow", "Stroke", "Background", "Spacing",
        )
        /**
         * Same order as ACTION_NAMES. Left, Centre and Right share one icon.
         */
        private val ACTION_ICONS = listOf(
            R.drawable.ic_action_edit, R.drawable.ic_action_font, R.drawable.ic_action_size, R.drawable.ic_action_color,
            R.drawable.ic_action_format, R.drawable.ic_action_align, R.drawable.ic_action_align, R.drawable.ic_action_align,
            R.drawable.ic_action_shadow, R.drawable.ic_action_stroke, R.drawable.ic_action_background, R.drawable.ic_action_spacing,
        )
        private val COLOR_NAMES = listOf("White", "Black", "Red", "Yellow", "Green", "Blue", "Orange", "Pink", "Grey")
        /**
         * Same order and length as COLOR_NAMES.
         */
        private val COLORS = listOf(
            Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFFFF9800.toInt(), 0xFFE91E63.toInt(),
            Color.GRAY,
        )
    }
}
