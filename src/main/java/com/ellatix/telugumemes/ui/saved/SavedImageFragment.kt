/*
 * Shows the activity-scoped view model's bitmap in a photo view under a banner ad, saves it when
 * storage or media permission is held, and shares it after the view model reports the save.
 * saveImage checks the permission. If it is held, it hides the download button, shows a loading
 * indicator and hands the photo view's bitmap to the view model. If not, it requests the
 * permission with code 198, and onRequestPermissionsResult either retries the save or offers app
 * settings. A Saved event from uiEvents hides the indicator and shares the bitmap on the IO
 * dispatcher. The ad view is paused, resumed and destroyed along with the fragment.
 */
package com.ellatix.telugumemes.ui.saved

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import com.ellatix.telugumemes.R
import app.databinding.PhotoAdBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import downloads.ui.DownloadsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.saved.listeners.PostMemeClickListener
import ui.saved.listeners.SaveImageClickListener
import ui.saved.listeners.SaveTemplateClickListener
import mediafiles.DownloadUiEvent
import mediafiles.OpenAppSettingsAction
import app.share.sharePost

class SavedImageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and read with !! in onViewCreated and saveImage, so both
        // need onCreateView to have run first.
        binding = PhotoAdBinding.inflate(inflater,null,false)
        // A failed ad request is swallowed, so ad errors never stop the view from being created.
        try {
            val adRequest = AdRequest.Builder().build()
            binding!!.adView.loadAd(adRequest)
        }catch (_:Exception){}


        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        return binding!!.root
    }

    var binding: PhotoAdBinding? = null
    @JvmField
    var isBound: Boolean = false


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The ad view is destroyed before super tears down the view it belongs to.
     */
    override fun onDestroyView() {
        if (binding?.adView != null){
            binding!!.adView.destroy()
        }
        isBound = false
        super.onDestroyView()
    }


    override fun onPause() {
        if (binding?.adView != null){
            binding!!.adView.pause()
        }
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share_option) {
            // Navigates only while the controller still sits on saved_image_fragment, so a second
            // tap after the move does not navigate again.
            val currentDes = findNavController().currentDestination?.id
            if (currentDes == R.id.saved_image_fragment) {
                findNavController().navigate(ActionOnlyNavDirections(R.id.shared_image_fragment))
            }
        }
        // The super result is returned, so the share item is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 198 is the request code used for the storage permission request
        if (requestCode == 198 && grantResults.isNotEmpty()) {
            // Only the first result is checked. Below API 33 two permissions are requested, so
            // READ_EXTERNAL_STORAGE alone decides: [granted, denied] still saves.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // saveImage checks the permission again before saving; the view model is told only
                // after the save has been started.
                saveImage()
                viewModel.onPermissionGranted()
            } else {
                showScopedStorageHelpDialog()
            }
        }
    }

    private fun showScopedStorageHelpDialog(){
        // With no attached context, no dialog is shown.
        context?.let { contextDef ->
            val dialog = MaterialDialog(contextDef, ModalDialog).apply {
                cornerRadius(16f)
                title(text = "Permission required")
                message(text = "Storage permission needed for access and manage templates in Memes Guru")
                positiveButton(text = "Open settings", click = OpenAppSettingsAction(contextDef))
                negativeButton(text = "Close")
            }
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding?.adView != null){
            binding!!.adView.resume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glide = Glide.with(this)
        val bindingDef = binding!!

        // saveImage later casts this view's drawable to BitmapDrawable, so a save only works once
        // this load has finished.
        glide.asBitmap()
            .load(viewModel.bitmap).into(bindingDef.photoView)

        // Bound to viewLifecycleOwner, so events stop arriving after onDestroyView.
        viewModel.uiEvents.observe(viewLifecycleOwner){ event->
            when(event){
                is DownloadUiEvent.Saved -> {
                    // Saved: the save button stays hidden and the next tap says so.
                    isBound = true
                    binding?.loadingIndicator?.visibility = View.GONE
                    // requireContext throws when detached, hence the context check first.
                    if (this@SavedImageFragment.context != null) {
                        lifecycleScope.launch {
                            // Shares viewModel.bitmap, not the photo view's drawable that was
                            // saved.
                            shareBitmap(requireContext(), viewModel.bitmap)
                        }
                    }
                    // LiveData hands its last value to each new observer, so the handled event is
                    // cleared to keep Saved from running again.
                    viewModel.clearPendingEvent()
                }
                is DownloadUiEvent.Deleted -> {

                }
                is DownloadUiEvent.Idle -> {

                }
                is DownloadUiEvent.ScopedPermissionRequired -> {

                }
                null -> {

                }
            }
        }

        // Each listener receives this fragment.
        binding!!.closeButton.setOnClickListener(SaveImageClickListener(this))
        binding!!.shareButton.setOnClickListener(PostMemeClickListener(this))
        binding!!.downloadButton.setOnClickListener(SaveTemplateClickListener(this))
    }

    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact
    val viewModel: DownloadsViewModel by activityViewModels()

    fun saveImage() {
        try {
            // API 33 and up checks READ_MEDIA_IMAGES; older versions check READ_EXTERNAL_STORAGE.
            // Only PERMISSION_GRANTED counts as held.
            val permissionGranted = if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES")
            } else {
                ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE")
            } == PackageManager.PERMISSION_GRANTED
            if (permissionGranted) {
                val bindingDef = binding!!
                val downloadBtn = bindingDef.downloadButton
                // The button is hidden through zero alpha and scale, not visibility; the catch
                // block sets all three back to 1.
                downloadBtn.setAlpha(0.0f)
                downloadBtn.setScaleX(0.0f)
                downloadBtn.setScaleY(0.0f)
                bindingDef.loadingIndicator.visibility = View.VISIBLE

                val imagedt = bindingDef.photoView.drawable
                // A drawable that is null or not a BitmapDrawable makes this cast throw, which
                // lands in the catch below: the toast shows and the button comes back.
                val bitmap = (imagedt as BitmapDrawable).bitmap

                val viewModel = this.viewModel

                // The indicator stays visible until a Saved event reaches the observer in
                // onViewCreated.
                viewModel.saveImage(bitmap)

            } else {
                // API 33 and up requests only READ_MEDIA_IMAGES; older versions request read and
                // write storage together. Both use code 198, which onRequestPermissionsResult
                // checks for.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermissions(
                        arrayOf(
                            "android.permission.READ_MEDIA_IMAGES",
                        ), 198
                    )
                } else {
                    requestPermissions(
                        arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        ), 198
                    )
                }
            }
        } catch (e: Exception) {
            // Restores the loading indicator and download button to their state before the save,
            // if the view still exists.
            binding?.let {
                it.loadingIndicator.visibility = View.GONE
                it.downloadButton.alpha = 1f
                it.downloadButton.scaleX = 1f
                it.downloadButton.scaleY = 1f
            }
            context?.let {
                Toast.makeText(
                    it,
                    "Unable to save please try again", Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    /** Shares the edited image (the share button). */
    fun shareImage(context: Context, bitmap: Bitmap) {
        // Runs in lifecycleScope, so the share is cancelled if the fragment is destroyed.
        lifecycleScope.launch { shareBitmap(context, bitmap) }
    }

    /**
     * sharePost runs on the IO dispatcher. requireActivity throws if the fragment has been
     * detached by then.
     */
    private suspend fun shareBitmap(context: Context, bitmap: Bitmap?){
        withContext(Dispatchers.IO){
            sharePost(context,bitmap,requireActivity())
        }
    }

}
