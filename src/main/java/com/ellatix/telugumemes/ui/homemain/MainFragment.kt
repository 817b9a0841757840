/*
 * Hosts the home screen: five RecyclerViews of templates and downloaded images, plus a native ad
 * slot, all fed by LiveData from two activity-scoped view models. Adapters are built in
 * onCreateView, attached in onViewCreated, where the observers are registered against the view
 * lifecycle, and detached in onDestroyView. The binding is therefore only usable between those two
 * callbacks. Item taps come back through the TemplateImageCallback methods. Images and posters
 * open a dialog with three action buttons and put a foreground on the container, while thumbnails
 * navigate to a detail screen with a shared-element transition. selectedImage carries the image
 * opened in the dialog until onActivityResult accepts or refuses its deletion.
 */
package com.ellatix.telugumemes.ui.homemain

import ads.AdTemplateStyle
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.HomeContentBinding
import com.bumptech.glide.Glide
import downloads.ui.DownloadsViewModel
import downloads.ui.ForegroundHelper
import ui.explore.support.ExploreViewModel
import ui.explore.support.TemplateAdapter
import ui.explore.support.TemplateImageCallback
import ui.saved.listeners.ObserverFunctionWrapper
import app.home.status.MainFragmentToTemplateDetailsAction
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.ads.TemplateView
import com.ellatix.telugumemes.model.Image
import com.ellatix.telugumemes.model.Template
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import app.home.status.AdsListObserver
import app.home.status.EditorListObserver
import app.home.status.ImageActionResultHandler
import home.ImageDeleteClickListener
import home.ImageDialogDismissListener
import home.ImageEditClickListener
import app.home.status.MostDownloadedListObserver
import app.home.status.NewTemplateListObserver
import home.RetryButtonClickListener
import home.ShareButtonClickListener
import app.home.status.ShareImageClickListener
import home.TemplateDialogDismissListener
import home.TemplateEditClickListener
import app.home.status.TemplateImageAdapter
import home.TemplateSaveClickListener
import home.TemplateShareClickListener
import app.home.status.TrendingListObserver
import observers.ImagesObserver
import utils.navigateToSearch
import utils.shareApp

class MainFragment : Fragment(), TemplateImageCallback {

    /**
     * With an ad, the container is shown and the ad is handed to its TemplateView with default
     * styles. With null, the container is set to GONE so it takes no space. The view must contain
     * template_view, or the non-null assertion throws.
     */
    fun bindNativeAd(nativeAd: NativeAd?, view: View) {
        if (nativeAd != null) {
            view.visibility = View.VISIBLE
            val styles = AdTemplateStyle()
            val template: TemplateView = view.findViewById(R.id.template_view)!!
            template.setStyles(styles)
            template.setNativeAd(nativeAd)
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView; binding throws if read outside that window,
     * which is why refreshLayoutEffect checks _binding itself.
     */
    private var _binding: HomeContentBinding? = null
    val binding get() = _binding!!
    /**
     * The adapters are rebuilt on each onCreateView with a Glide request manager tied to this
     * fragment; reading one before the first onCreateView throws.
     */
    lateinit var trendingAdapter: TemplateAdapter
    lateinit var newTemplateAdapter: TemplateAdapter
    lateinit var mostDownloadedAdapter: TemplateAdapter
    lateinit var downloadsAdapter: TemplateImageAdapter
    lateinit var editorAdapter: TemplateAdapter

    /**
     * Both view models are scoped to the activity, so their data outlives this fragment's view
     * being destroyed and recreated.
     */
    private val homeViewModel: ExploreViewModel by activityViewModels()
    val templateViewModel: DownloadsViewModel by activityViewModels()

    /**
     * Exposed as a plain field for Java callers; set by loadImage, read by onActivityResult to
     * pick the image to delete, cleared in onDestroyView.
     */
    @JvmField
    var selectedImage: Image? = null
    /**
     * Built once on the first read of value, then shared by every navigation from this screen,
     * including Navigate.toUri and openEditor.
     */
    val navOptions = lazy {
        NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeContentBinding.inflate(layoutInflater)
        // Using the view lifecycle means data-bound LiveData stops updating once the view is
        // destroyed, even if the fragment itself lives on in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        // Holds the enter transition until the first frame is about to draw, so shared elements
        // are laid out before they animate; the pre-draw listener below releases it.
        postponeEnterTransition()

        val glide = Glide.with(this)
        trendingAdapter = TemplateAdapter(glide, this)
        newTemplateAdapter = TemplateAdapter(glide, this)
        mostDownloadedAdapter = TemplateAdapter(glide, this)
        downloadsAdapter = TemplateImageAdapter(this)
        editorAdapter = TemplateAdapter(glide, this)

        val root = binding.root
        root.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                startPostponedEnterTransition()
                // Removing the listener on its first call makes the transition start exactly once;
                // returning true lets that frame draw.
                binding.root.viewTreeObserver.removeOnPreDrawListener(this)
                return true
            }
        })
        setHasOptionsMenu(true)
        return binding.root
    }


    /**
     * Detaching the adapters drops the RecyclerViews' hold on adapters that outlive the view as
     * fields. This block must run before _binding is nulled, since binding throws afterwards.
     */
    override fun onDestroyView() {
        binding.run {
            gridList.adapter = null
            categoryList.adapter = null
            bannerList.adapter = null
            topList.adapter = null
            templateList.adapter = null
            topContainer.removeAllViews()
            bottomContainer.removeAllViews()
        }
        selectedImage = null
        _binding = null
        super.onDestroyView()
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.top_nav_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.nav_add -> {
                val navController = findNavController()
                // Navigating only while this fragment is still the current destination ignores
                // repeated taps once navigation has already left the screen; the gallery item uses
                // the same guard.
                if (navController.currentDestination?.id == R.id.mainFragment) {
                    val uploadArgs = bundleOf(
                        "title" to getString(R.string.add_template)
                    )
                    navController.navigate(
                        resId = R.id.nav_add,
                        args = uploadArgs,
                        navOptions = navOptions.value,
                        navigatorExtras = null
                    )
                }
            }


            R.id.nav_gallery -> {
                val navController = findNavController()
                if (navController.currentDestination?.id == R.id.mainFragment) {
                    navController.navigate(
                        resId = R.id.galleryFragment,
                        args = null,
                        navOptions = navOptions.value,
                        navigatorExtras = null
                    )
                }
            }

            R.id.nav_search -> requireContext().navigateToSearch()

            R.id.nav_share -> requireContext().shareApp()
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        binding.shareApp.setOnClickListener(ShareButtonClickListener(this))
        binding.tryAgain.setOnClickListener(RetryButtonClickListener(this))
        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again for a new view, rather than piling up duplicate callbacks when the
        // fragment returns from the back stack.
        templateViewModel.uiEvents.observe(
            viewLifecycleOwner,
            ObserverFunctionWrapper(ImageActionResultHandler(this))
        )
        homeViewModel.nativeAds.observe(viewLifecycleOwner, ObserverFunctionWrapper(AdsListObserver(this)))
        homeViewModel.trendingSlides.observe(viewLifecycleOwner, ObserverFunctionWrapper(TrendingListObserver(this)))
        homeViewModel.popularTemplates.observe(viewLifecycleOwner, ObserverFunctionWrapper(MostDownloadedListObserver(this)))
        homeViewModel.editorChoiceSlides.observe(viewLifecycleOwner, ObserverFunctionWrapper(EditorListObserver(this)))
        homeViewModel.trendingTemplates.observe(viewLifecycleOwner, ObserverFunctionWrapper(NewTemplateListObserver(this)))
        templateViewModel.images.observe(
            viewLifecycleOwner,
            ImagesObserver(1, this)
        )

        with(binding) {
            // setHasFixedSize lets RecyclerView skip re-measuring the list itself when its items
            // change.
            gridList.setHasFixedSize(true)
            gridList.adapter = trendingAdapter

            categoryList.adapter = newTemplateAdapter

            bannerList.adapter = mostDownloadedAdapter
            bannerList.setHasFixedSize(true)

            templateList.adapter = downloadsAdapter
            topList.adapter = editorAdapter
        }
    }

    /**
     * Brings the save button back at full opacity and normal scale with a 300 ms overshoot
     * animation, then shows a short failure toast.
     */
    fun showSaveError(saveButton: ImageButton) {
        saveButton.visibility = View.VISIBLE
        saveButton.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(OvershootInterpolator())
            .setDuration(300)
            .start()
        Toast.makeText(context, "Failed to save template", Toast.LENGTH_SHORT).show()
    }

    fun refreshLayoutEffect() {
        // The foreground property on View exists only from API 23. The call is also skipped once
        // the view is gone or while the fragment is not visible. The same API check guards the
        // foreground that loadImage and loadPoster put on this container.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || _binding == null || !isVisible) return
        val container = binding.container
        container?.run {
                ForegroundHelper.clearForeground(this)
            }
    }

    /**
     * Opens the shared dialog layout for a downloaded image with its title hidden, loads the image
     * with Picasso behind a spinner, and wires edit, delete and share listeners. selectedImage is
     * set first, so a later delete confirmation in onActivityResult acts on this image.
     */
    override fun loadImage(
        image: Image,
        currentImage: ImageView,
    ) {
        selectedImage = image
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null)
        // Padding is in pixels: 4 at the bottom, none on the other sides.
        dialogLayout.setPadding(0,0,0,4)
        val editedImageView = dialogLayout.findViewById<ImageView>(R.id.dialogImage)!!
        val dilemmaTextview = dialogLayout.findViewById<MaterialTextView>(R.id.dialogTitle)!!
        dilemmaTextview.visibility = View.GONE
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .create()
        dialog.setView(dialogLayout)
        dialog.window?.setWindowAnimations(R.style.DialogWindowAnimation)
        dialog.show()
        dialog.setOnDismissListener(ImageDialogDismissListener(this))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.container.foreground = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.image_foreground
            )
        }

        val dm = Picasso.get()
        val picassoImage = dm.load(image.uri)
        // fit() defers loading until the dialog's ImageView has been measured, then scales the
        // image to its bounds.
        picassoImage.fit()

        val context = requireContext()
        // The spinner is shown until Picasso delivers the image. Stroke and radius are in pixels,
        // and it cycles three theme colors. start() is needed or the spinner stays still.
        val gradient = CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.darkDefault),
                ContextCompat.getColor(context, R.color.darkDefault_variant),
                ContextCompat.getColor(context, R.color.darkDefaultContent)
            )
            setColorSchemeColors(*colors)
            start()
        }

        picassoImage.placeholder(gradient)
            .into(editedImageView)


        // The ids are reused under other roles here: downloadButton gets the edit listener, and
        // saveButton is given the delete icon and the delete listener.
        val save = dialogLayout.findViewById<ImageButton>(R.id.downloadButton)!!
        val delete = dialogLayout.findViewById<ImageButton>(R.id.saveButton)!!
        delete.setImageResource(R.drawable.ic_delete)
        val share = dialogLayout.findViewById<ImageButton>(R.id.shareButton)!!
        save.setOnClickListener(ImageEditClickListener(currentImage, this, dialog, image))
        delete.setOnClickListener(ImageDeleteClickListener(this, image, dialog))
        share.setOnClickListener(ShareImageClickListener(this, currentImage))

    }

    /**
     * Opens the same dialog layout for a template, titled with its movieName, and loads the full
     * image from downloadLink with Glide. Unlike loadImage, it leaves selectedImage untouched.
     */
    override fun loadPoster(
        template: Template,
        currentImage: ImageView,
    ) {
        val dialogLayout = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null)
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog).create()
        dialog.setView(dialogLayout)
        val editedImageView = dialogLayout.findViewById<ImageView>(R.id.dialogImage)!!
        val dilemmaTextview =
            dialogLayout.findViewById<MaterialTextView>(R.id.dialogTitle)!!
        dilemmaTextview.visibility = View.VISIBLE
        dilemmaTextview.text = template.movieName
        dialog.window?.setWindowAnimations(R.style.DialogWindowAnimation)
        dialog.show()
        dialog.setOnDismissListener(TemplateDialogDismissListener(this))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.container.foreground = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.image_foreground
            )
        }

        val imageDrawable = currentImage.drawable

        // If the tapped thumbnail still shows its loading spinner, a fresh spinner is built for
        // the dialog. Otherwise the thumbnail's own drawable stays on screen as the placeholder
        // until the full image arrives, and dontAnimate avoids a cross-fade from it.
        if (imageDrawable is CircularProgressDrawable) {
            val context = requireContext()
            val gradient = CircularProgressDrawable(context).apply {
                strokeWidth = 5f
                centerRadius = 30f

                val colors = intArrayOf(
                    ContextCompat.getColor(context, R.color.darkDefault),
                    ContextCompat.getColor(context, R.color.darkDefault_variant),
                    ContextCompat.getColor(context, R.color.darkDefaultContent)
                )

                setColorSchemeColors(*colors)
                start()
            }

            Glide.with(this).load(template.downloadLink).fitCenter().dontAnimate().placeholder(gradient).into(editedImageView)
        } else {
            Glide.with(this).load(template.downloadLink).fitCenter().dontAnimate().placeholder(imageDrawable)
                .into(editedImageView)
        }

        // The ids are reused again: downloadButton edits, saveButton saves with the dialog's own
        // progress indicator, and shareButton shares.
        val save = dialogLayout.findViewById<ImageButton>(R.id.downloadButton)!!
        val share = dialogLayout.findViewById<ImageButton>(R.id.saveButton)!!
        val edit = dialogLayout.findViewById<ImageButton>(R.id.shareButton)!!
        val saveProgressIndicator =
            dialogLayout.findViewById<CircularProgressIndicator>(R.id.save_progress_bar)!!

        save.setOnClickListener(
                TemplateEditClickListener(
                    currentImage,
                    this,
                    dialog,template
                )
            )
        // The save listener receives both the button and the progress indicator; showSaveError
        // takes such a button and makes it visible again.
        share.setOnClickListener(
            TemplateSaveClickListener(
                currentImage,
                this,
                share,
                saveProgressIndicator,
                template
            )
        )
        edit.setOnClickListener(
            TemplateShareClickListener(
                currentImage,
                0,
                this
            )
        )
    }

    /**
     * Returns early unless this fragment is the current destination, so a second tap during the
     * transition is dropped. The tapped thumbnail becomes the shared element under the
     * transition_template name. The action carries movieName, the template itself, downloadLink,
     * thumbnail and dialogue.
     */
    override fun loadThumbnail(
        template: Template,
        currentImage: ImageView,
    ) {
            val navController = findNavController()
            if (navController.currentDestination?.id != R.id.mainFragment) return
            val transitionName = resources.getString(R.string.transition_template)
            val generalTransitionExtras =
                FragmentNavigatorExtras(currentImage to transitionName)

            with(template) {
                val templateFragmentArgs = MainFragmentToTemplateDetailsAction(
                    movieName,
                    template, downloadLink, thumbnail, dialogue
                )
                navController.navigate(templateFragmentArgs,generalTransitionExtras)
            }
    }


    override fun onActivityResult( requestCode: Int,  resultCode: Int,  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code used when asking to delete the selected image
        if (requestCode == 63278) {
            // Deletes only on RESULT_OK and only if selectedImage is still set; any other result
            // code shows a toast instead.
            if (resultCode == Activity.RESULT_OK) {
                selectedImage?.let { templateViewModel.deleteImage(it) }
            } else {

                Toast.makeText(requireContext(), "Unable to delete", Toast.LENGTH_SHORT).show()
            }
            // Runs in both branches, so the pending event is cleared whether or not the delete
            // went ahead.
            templateViewModel.clearPendingEvent()
        }
    }

}
