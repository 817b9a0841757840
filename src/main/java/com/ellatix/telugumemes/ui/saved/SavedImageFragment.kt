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
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ellatix.telugumemes.R
import app.databinding.PhotoAdBinding
import downloads.ui.DownloadsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.saved.listeners.PostMemeClickListener
import ui.saved.listeners.SaveImageClickListener
import ui.saved.listeners.SaveTemplateClickListener
import mediafiles.DownloadUiEvent
import mediafiles.OpenAppSettingsAction
import q1.c_2
import q1.d_2
import share.sharePostToFragment

class SavedImageFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoAdBinding.inflate(inflater,null,false)
        // Any failure while building or loading the ad is swallowed so the view is still returned.
        try {
            val adRequest = G4.f_2(G4.f_2.a_2())
            binding!!.adView.b(adRequest)
        }catch (_:Exception){}


        // Without this, onCreateOptionsMenu is never called and the share item never appears.
        setHasOptionsMenu(true)
        return binding!!.root
    }

    var binding: PhotoAdBinding? = null
    var isBound: Boolean = false


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onDestroyView() {
        if (binding?.adView != null){
            binding!!.adView.a()
        }
        isBound = false
        super.onDestroyView()
    }


    override fun onPause() {
        if (binding?.adView != null){
            binding!!.adView.c()
        }
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share_option) {
            val currentDes = b0.a_2.f(this).h()?.D
            // Navigation happens only from this destination, so a share tap after the destination
            // has changed does nothing.
            if (currentDes == R.id.saved_image_fragment) {
                b0.a_2.f(this).p(v0.a_2(R.id.shared_image_fragment))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // 198 is the request code used for the storage permission request
        if (requestCode == 198 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImage()
                viewModel.onPermissionGranted()
            } else {
                showScopedStorageHelpDialog()
            }
        }
    }

    private fun showScopedStorageHelpDialog(){
        context?.let { contextDef ->
            val dialog: c_2 = c_2(contextDef, d_2.a).apply {
                c_2.a(this, 16f)
                c_2.f(this, "Permission required")
                c_2.c(this, "Storage permission needed for access and manage templates in Memes Guru")
                c_2.e(this, null, "Open settings", OpenAppSettingsAction(contextDef), 1)
                c_2.d(this, "Close")
            }
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding?.adView != null){
            binding!!.adView.d()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = B0.c_2.b(this)
        // This fails if it runs before onCreateView has set the binding.
        val bindingDef = binding!!

        context.k()
            .N(viewModel.bitmap).J(bindingDef.image)

        viewModel.uiEvents.observe(viewLifecycleOwner){ event->
            when(event){
                DownloadUiEvent.PermissionCancelled -> {
                    // requireContext throws once the fragment is detached, so the coroutine is
                    // only launched while a context exists.
                    if (this@SavedImageFragment.context != null) {
                        lifecycleScope.launch {
                            saveBitmapCoroutine(requireContext(), viewModel.bitmap)
                        }
                    }
                    // The event is cleared after handling so it is not handled again when the
                    // observer reattaches.
                    viewModel.clearPendingEvent()
                }
                DownloadUiEvent.PermissionDenied -> {

                }
                DownloadUiEvent.PermissionUnknown -> {

                }
                is DownloadUiEvent.ScopedPermissionRequired -> {

                }
                null -> {

                }
            }
        }

        binding!!.closeButton.setOnClickListener(SaveImageClickListener(this))
        binding!!.shareButton.setOnClickListener(PostMemeClickListener(this))
        binding!!.downloadButton.setOnClickListener(SaveTemplateClickListener(this))
    }

    // Use the 'by activityViewModels()' Kotlin property delegate
    // from the fragment-ktx artifact
    val viewModel: DownloadsViewModel by activityViewModels()

    fun saveImage() {
        try {
            // The permission checked here must match the one requested below: READ_MEDIA_IMAGES
            // from API 33, READ_EXTERNAL_STORAGE before it.
            val permissionGranted = if (Build.VERSION.SDK_INT >= 33) {
                H.a_2.a(requireContext(), "android.permission.READ_MEDIA_IMAGES")
            } else {
                H.a_2.a(requireContext(), "android.permission.READ_EXTERNAL_STORAGE")
            } == PackageManager.PERMISSION_GRANTED
            if (permissionGranted) {
                val bindingDef = binding!!
                val downloadBtn = bindingDef.downloadButton
                // The download button is hidden and the loading indicator shown before the save
                // starts.
                downloadBtn.setAlpha(0.0f)
                downloadBtn.setScaleX(0.0f)
                downloadBtn.setScaleY(0.0f)
                bindingDef.loadingIndicator.visibility = View.VISIBLE

                val imagedt = bindingDef.image.drawable
                // A drawable that is null or not a BitmapDrawable makes this cast throw, which
                // lands in the catch below and shows the toast.
                val bitmap = (imagedt as BitmapDrawable).bitmap

                val viewModel = this.viewModel

                viewModel.saveImage(bitmap)

            } else {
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
            context?.let {
                Toast.makeText(
                    it,
                    "Unable to save please try again", Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    private suspend fun saveBitmapCoroutine(context: Context, bitmap: Bitmap){
        // The share work runs on the IO dispatcher so it stays off the main thread.
        withContext(Dispatchers.IO){
            sharePostToFragment(context,bitmap,requireActivity())
        }
    }

}
