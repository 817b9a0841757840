/*
 * Shows one image received through navigation arguments, with a banner ad, a details bottom sheet
 * opened from the options menu, and share, size, action and storage buttons whose listeners
 * receive this fragment. It shares the activity-scoped DownloadsViewModel. onViewCreated observes
 * its uiEvents, and when the system must confirm a change it launches the given intent sender with
 * request code 100 for delete or 200 for save. onActivityResult then finishes a code-100 delete.
 * The image field is set in onCreateView, so the menu and result handlers depend on that having
 * run. The binding exists only from onCreateView to onDestroyView.
 */
package com.ellatix.telugumemes.ui.downloadDetails

import app.databinding.PhotoAdBinding2
import app.share.sharePost
import app.ui.downloadactions.ActionClickListener
import app.ui.downloadactions.DetailsFragmentArgs
import app.ui.downloadactions.ImageSizeClickListener
import app.ui.downloadactions.PhotoLoadCallback
import app.ui.downloadactions.StoragePermissionClickListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Image
import com.google.android.gms.ads.AdRequest
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import downloads.ui.DownloadsViewModel
import mediafiles.DownloadUiEvent
import mediafiles.ImageRequestType
import mediafiles.OpenAppSettingsAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import java.text.DateFormat
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class DownloadDetailsFragment : Fragment() {


    /**
     * The image argument is read once, in onCreateView, and kept in the image field.
     */
    private val  navArgsLazy = navArgs<DetailsFragmentArgs>()
    /**
     * Scoped to the activity, so the same DownloadsViewModel instance is reached by every fragment
     * of that activity that asks for it this way.
     */
    @JvmField
    val viewModelLazy = activityViewModels<DownloadsViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! outside that window
     * throws.
     */
    @JvmField
    var binding: PhotoAdBinding2? = null
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var image : Image

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the one onViewCreated uses for DELETE; results for the save code 200 are not
        // acted on here. The pending event is cleared on both success and failure.
        if (requestCode == 100){
            if (resultCode == Activity.RESULT_OK) {
                viewModelLazy.value.deleteImage(image)
            } else {
                Toast.makeText(requireContext(),"Unable to delete",Toast.LENGTH_SHORT).show()
            }
            viewModelLazy.value.clearPendingEvent()
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same transition is used for entering and returning; the enter animation stays
        // postponed until startPostponedEnterTransition is called for this fragment.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.change_image_transform)
        transition?.setInterpolator(FastOutSlowInInterpolator())
        sharedElementEnterTransition = transition
        sharedElementReturnTransition = transition
        postponeEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PhotoAdBinding2.inflate(inflater)
        // Ties data-binding observers to the view's lifecycle rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Any ad failure is swallowed so the photo still shows.
        try {
            val adRequest = AdRequest.Builder().build()
            binding!!.adView.loadAd(adRequest)
        } catch (e:Exception){

        }
        // Must be assigned before the menu, the permission result or onActivityResult touch image.
        image = navArgsLazy.value.image
        // noFade draws the image without Picasso's fade-in; PhotoLoadCallback gets this fragment
        // to react to the load outcome.
        Picasso.get().load(image.uri.toString())
            .noFade()
            .into(binding!!.photoView, PhotoLoadCallback(this))
        // Without this, onCreateOptionsMenu is not called and the details item never appears.
        setHasOptionsMenu(true)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // The ad is destroyed before the binding is dropped, since it cannot be reached
            // afterwards.
            if (binding!!.adView!=null) binding!!.adView.destroy()
        } catch (e:Exception){

        }
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.imageDetails){
            //get all details

            var size = "KB"
            // Bytes become KB, and above 1024 KB they become MB. For example, 3,500,000 bytes is
            // 3417.97 KB, then 3.34 MB, shown as "3.3 MB". 500,000 bytes is 488.28 KB, shown
            // rounded as "488 KB".
            var showSize = image.size.toFloat() / 1024f

            if (showSize > 1024){
                showSize /=1024f
                size = "MB"
            }

              // String.format uses the default locale, so the MB decimal separator may be a comma.
              var size2 =  if(size == "KB") showSize.roundToInt().toString() + " " + size
                else  String.format("%.1f", showSize) + " " + size
            // The stored date is taken as seconds and multiplied by 1000 into the milliseconds
            // Date expects.
            val date = Date((image.date.toLong()*1000)).run {
                DateFormat.getDateTimeInstance().format(this)
            }
            // From Android Q the name is appended to the path; on older versions the path is shown
            // alone.
            val path = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                image.path + image.name
            }else image.path
            // Stored dimensions win when both are set. The drawable's intrinsic size is used only
            // when width is null. If width is set but height is null, both strings are empty and
            // the text reads just " Pixels".
            val pixels = if (image.width!=null && image.height!=null) "${image.width} x ${image.height}" else ""
            val pixels2 = if (image.width!=null) "" else "${binding!!.photoView.drawable.intrinsicWidth} x ${binding!!.photoView.drawable.intrinsicHeight}"

            val inflater = requireContext()
            val dialog = MaterialDialog(inflater, BottomSheet(LayoutMode.WRAP_CONTENT))
                .cornerRadius(24f)
                .customView(R.layout.image_details_bottom_layout)
            dialog.getCustomView().findViewById<MaterialTextView>(R.id.imageName)!!.text = image.name
            dialog.getCustomView().findViewById<MaterialTextView>(R.id.date)!!.text = date
            dialog.getCustomView().findViewById<MaterialTextView>(R.id.pixels)!!.text = pixels.ifEmpty { pixels2 } + " Pixels"
            dialog.getCustomView().findViewById<MaterialTextView>(R.id.size)!!.text = size2
            dialog.getCustomView().findViewById<MaterialTextView>(R.id.path)!!.text = path
            dialog.positiveButton(text = "Dismiss")
            dialog.show()

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        if (binding?.adView!=null) binding!!.adView.pause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Shares code 100 with delete requests. Only the first result is checked, and an empty
        // array, as on a cancelled request, shows nothing.
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED){
                // If the fragment is detached, context is null and no dialog is shown.
                val materialDialog = this.context?.let {
                    MaterialDialog(it, ModalDialog)
                        .cornerRadius(16f)
                        .title(text = "Permission required")
                        .message(text = "Storage permission needed for access and manage templates in Memes Guru")
                        .positiveButton(text = "Open settings", click = OpenAppSettingsAction(it))
                        .negativeButton(text = "Close")
                }
                materialDialog?.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (binding?.adView!=null) binding!!.adView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle; null events are skipped by returning from the lambda.
        viewModelLazy.value.uiEvents.observe(viewLifecycleOwner) { event ->
            when (val uiEvent = event ?: return@observe) {
                is DownloadUiEvent.Deleted -> {
                     Toast.makeText(context,"Image Deleted",Toast.LENGTH_SHORT).show()
                    // The event is cleared before leaving, so the Deleted state is not left
                    // pending in the shared view model.
                    viewModelLazy.value.clearPendingEvent()
                    findNavController().navigateUp()
                }

                is DownloadUiEvent.Saved -> {


                    // Unlike Deleted, the Saved event is not cleared here.
                    Toast.makeText(context,"Image saved",Toast.LENGTH_SHORT).show()



                }

                is DownloadUiEvent.Idle -> {

                }

                // The system has to confirm the change before it is applied
                is DownloadUiEvent.ScopedPermissionRequired -> {
                    val requestCode = when (uiEvent.requestType) {
                        ImageRequestType.DELETE -> 100
                        ImageRequestType.SAVE -> 200
                    }

                    // No fill-in intent and zero flags; the outcome comes back through
                    // onActivityResult with the chosen code.
                    startIntentSenderForResult(
                        uiEvent.intentSender,
                        requestCode,
                        null,
                        0, 0, 0, null
                    )
                }

                else -> Unit
            }
        }
        // The listeners receive this fragment itself, so they act through its public members.
        binding!!.secondButton.setOnClickListener(ImageSizeClickListener(this))
        binding!!.thirdButton.setOnClickListener(ActionClickListener(0,this))
        binding!!.firstButton.setOnClickListener(StoragePermissionClickListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.downloads_details_menu,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * This needs the view to exist; a photo not loaded as a BitmapDrawable is not shared.
     */
    suspend fun sharePhoto(context: Context){
        // A missing or non-bitmap drawable returns silently; binding!! throws if the view is
        // already destroyed.
        val bitmap = (binding!!.photoView.drawable as? BitmapDrawable)?.bitmap ?: return
        sharePost(context,bitmap,requireActivity())
    }

    /** Shares the shown image (the share button). */
    fun shareImage(context: Context) {
        // Runs in the fragment's lifecycleScope, which is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { sharePhoto(context) }
    }
}
