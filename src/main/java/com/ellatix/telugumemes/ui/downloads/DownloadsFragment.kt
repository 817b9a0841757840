/*
 * Shows the user's saved images in a two-column staggered grid and lets them preview, edit, delete
 * or share each one from a dialog. The view model is scoped to the host activity, and three
 * LiveData streams (images, status, uiEvents) feed observer objects that receive this fragment.
 * loadImage builds the preview dialog and records the chosen image in selectedImage.
 * onActivityResult later reads selectedImage to delete that image, so it depends on loadImage
 * having run first. onRequestPermissionsResult either reloads the saved images or offers a route
 * to the app settings.
 */
package com.ellatix.telugumemes.ui.downloads

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.ListBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Image
import com.ellatix.telugumemes.model.Template
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import downloads.ui.DialogDismissListener
import downloads.ui.ImageAdapter
import downloads.ui.DownloadsViewModel
import downloads.ui.DownloadsListObserver
import downloads.ui.SaveImageClickListener
import downloads.ui.ShareImageClickListener
import downloads.ui.PermissionStateObserver
import downloads.ui.TemplateEditClickListener
import downloads.ui.SaveResultObserver
import kotlinx.coroutines.launch
import ui.explore.support.TemplateImageCallback

class DownloadsFragment : Fragment(), TemplateImageCallback {
    @JvmField
    var binding: ListBinding? = null
    /**
     * The view model comes from the activity's store, so every fragment in that activity that asks
     * for DownloadsViewModel shares one instance, and it outlives this fragment's view.
     */
    val viewModel by createViewModelLazy(DownloadsViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })
    var selectedImage: Image? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListBinding.inflate(layoutInflater)
        // Binding to the view lifecycle lets LiveData-backed binding expressions stop updating
        // once the view is destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(viewModel)
        downloadAdapter = ImageAdapter(this)
        val list = binding!!.list
        list.adapter = downloadAdapter
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Postpone the enter transition until the list is about to draw.
        postponeEnterTransition()
        // The listener removes itself on its first call, so the postponed transition starts only
        // once. Returning true lets that first frame draw.
        list.viewTreeObserver
            .addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        list.viewTreeObserver.removeOnPreDrawListener(this)
                        startPostponedEnterTransition()
                        return true
                    }
                }
            )

        // All three observers are tied to viewLifecycleOwner, so they are detached in
        // onDestroyView before binding is cleared.
        viewModel.images.observe(viewLifecycleOwner, DownloadsListObserver(this))
        viewModel.status.observe(viewLifecycleOwner, PermissionStateObserver(this))
        viewModel.uiEvents.observe(viewLifecycleOwner,SaveResultObserver(this))

        return binding!!.root
    }

    override fun loadImage(image: Image, currentImage: ImageView) {
        // The image is stored so a later activity result can act on it.
        selectedImage = image;var posterDialogView = LayoutInflater.from(
            getContext()
        ).inflate(R.layout.dialog_image_view, null)
        // The bottom padding of 4 is in pixels, not dp.
        posterDialogView.setPadding(0, 0, 0, 4)
        val dialog = MaterialAlertDialogBuilder(
            requireContext(),
            R.style.ThemeOverlay_App_MaterialAlertDialog
        ).create()
        val posterView =
            posterDialogView.findViewById<ImageView>(R.id.image)!!
        val title =
            posterDialogView.findViewById<MaterialTextView>(R.id.title)!!
        title.setVisibility(View.GONE)
        dialog.setView(posterDialogView)
        dialog.getWindow()?.setWindowAnimations(R.style.Animation_AppCompat_Dialog)
        dialog.show()
        dialog.setOnDismissListener(DialogDismissListener(this))
        // View.setForeground exists only from API 23, so older devices get no scrim behind the
        // dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding!!.listContainer.setForeground(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.scrim
                )
            )
        }
        // The spinner stays in posterView until Picasso replaces it. shareShownImage treats a
        // CircularProgressDrawable as "not loaded yet" and shares nothing.
        val progressDrawable = CircularProgressDrawable(requireContext())
        progressDrawable.strokeWidth = 5f
        progressDrawable.centerRadius = 30f
        progressDrawable.setColorSchemeColors(
            *intArrayOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_A700
                ), ContextCompat.getColor(requireContext(), R.color.blue_400), ContextCompat.getColor(
                    requireContext(), R.color.yellow_700
                )
            )
        )
        progressDrawable.start()
        Picasso.get().load(image.uri).noFade()
            .placeholder(progressDrawable).into(posterView, null)
        val btnEdit =
            posterDialogView.findViewById<ImageButton>(R.id.btn_edit)!!
        val btnDownload =
            posterDialogView.findViewById<ImageButton>(R.id.btn_download)!!
        // The download slot is reused and shown with a delete icon in this screen.
        btnDownload.setImageResource(R.drawable.ic_delete)
        val btnShare =
            posterDialogView.findViewById<ImageButton>(R.id.btn_share)!!
        btnEdit.setOnClickListener(TemplateEditClickListener(currentImage,this,dialog,image))
        btnDownload.setOnClickListener(SaveImageClickListener(this,image,dialog))
        // Share is given the grid cell's ImageView, not posterView. Sharing therefore depends on
        // what that cell currently displays.
        btnShare.setOnClickListener(ShareImageClickListener(this,currentImage))
    }




    /**
     * Templates are not shown here, so these callbacks do nothing.
     */
    override fun loadPoster(template: Template, currentImage: ImageView) { }

    override fun loadThumbnail(template: Template,
                               currentImage: ImageView
    ) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Between onCreateView and onDestroyView, binding is non-null. Clearing the adapter first
        // stops the RecyclerView from keeping it past the view's life.
        binding!!.emptyText.setVisibility(View.GONE)
        binding!!.list.adapter =null
        binding = null
    }

    override fun onRequestPermissionsResult( requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // An empty result array leaves the screen unchanged. Only the first permission's
            // result is checked.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    binding!!.emptyText.setVisibility(View.GONE)
                    viewModel.loadSavedImages()
                } else {
                    // If the fragment is no longer attached, context is null and the dialog is
                    // skipped.
                    val context = context
                    if (context != null) {
                        var builder = MaterialDialog(context, ModalDialog)
                        builder.cornerRadius(16f)
                        builder.title(text = "Permission required")
                        builder.message(text = "Storage permission needed for access and manage templates in Memes Guru")
                        builder.positiveButton(text = "Open settings", click = mediafiles.OpenAppSettingsAction(context))
                        builder.negativeButton(text = "Close")
                        builder.show()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The permission request code matched in onRequestPermissionsResult.
         */
        val REQUEST_STORAGE_PERMISSION = 1001
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the result is OK, the image last opened in loadImage is deleted. Any other result
        // shows a toast. The pending event is cleared in both cases.
        if (requestCode == 1083) {
            if (resultCode == android.app.Activity.RESULT_OK) {
                val image = selectedImage
                if (image != null) {
                    viewModel.deleteImage(
                        image
                    )
                }

            } else {
                Toast.makeText(requireContext(), "Unable to delete", Toast.LENGTH_SHORT).show()
            }
            viewModel.clearPendingEvent()
        }
    }

    /**
     * This is assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var downloadAdapter: ImageAdapter

    /** Shares the image shown in the long-press dialog. */
    fun shareImage(img: ImageView) {
        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. Only a BitmapDrawable in img leads to a share.
        lifecycleScope.launch { shareShownImage(img, this@DownloadsFragment) }
    }
}
