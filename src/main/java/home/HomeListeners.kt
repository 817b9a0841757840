/*
 * Click and dismiss handlers for the home screen footer and for its saved-image and template
 * dialogs. Each handler is given the MainFragment and the views or models it needs when it is
 * built. The edit buttons go through openInEditor, which waits for the image to load and navigates
 * only from the main destination. Delete and save first check the storage permission through a
 * shared helper and request it otherwise. The dismiss handlers and openInEditor call
 * refreshLayoutEffect.
 */
package home

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.home.status.MainFragmentToEditorAction
import app.home.status.MainSaveTemplateDialogTask
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Image
import com.ellatix.telugumemes.model.Template
import com.ellatix.telugumemes.model.TemplateSize
import com.ellatix.telugumemes.ui.homemain.MainFragment
import com.ellatix.telugumemes.ui.homemain.openEditor
import com.ellatix.telugumemes.ui.homemain.shareImage
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.launch
import utils.shareApp

/** Footer share button: shares the app. */
class ShareButtonClickListener(private val fragment: MainFragment) : View.OnClickListener {
    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun onClick(v: View) = fragment.requireContext().shareApp()
}

/** Footer retry button: opens the editor with no image, to make a meme from scratch. */
class RetryButtonClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Navigating only from mainFragment stops a fast second tap from navigating again once the
        // editor is showing.
        if (fragment.findNavController().currentDestination?.id == R.id.mainFragment) openEditor(fragment)
    }
}

/** Takes the dim off the home screen when the saved-image dialog closes. */
class ImageDialogDismissListener(private val fragment: MainFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) = fragment.refreshLayoutEffect()
}

/** Takes the dim off the home screen when the template dialog closes. */
class TemplateDialogDismissListener(private val fragment: MainFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) = fragment.refreshLayoutEffect()
}

/** Opens the editor with the size of a loaded image and the link it came from. */
private fun MainFragment.openInEditor(currentImage: ImageView, dialog: AlertDialog, link: String) {
    // The loading placeholder's size is not the image's, so nothing opens.
    if (currentImage.drawable is CircularProgressDrawable) {
        Toast.makeText(context, "Template not yet loaded", Toast.LENGTH_SHORT).show()
    } else if (findNavController().currentDestination?.id == R.id.mainFragment) {
        dialog.dismiss()
        refreshLayoutEffect()
        // Height first, then width, from the loaded drawable: 1080 wide and 720 high gives
        // TemplateSize(720, 1080).
        val size = TemplateSize(currentImage.drawable.intrinsicHeight, currentImage.drawable.intrinsicWidth)
        findNavController().navigate(MainFragmentToEditorAction(size, link))
    }
}

/** Saved-image dialog: edit the image. */
class ImageEditClickListener(
    private val currentImage: ImageView,
    private val fragment: MainFragment,
    private val dialog: AlertDialog,
    private val image: Image,
) : View.OnClickListener {
    /**
     * The saved image's URI string travels as the link, where a template sends its download link
     * instead.
     */
    override fun onClick(v: View) = fragment.openInEditor(currentImage, dialog, image.uri.toString())
}

/** Template dialog: edit the template. */
class TemplateEditClickListener(
    private val currentImage: ImageView,
    private val fragment: MainFragment,
    private val dialog: AlertDialog,
    private val template: Template,
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.openInEditor(currentImage, dialog, template.downloadLink)
}

/**
 * Only the read permission is checked: READ_MEDIA_IMAGES from SDK 33, READ_EXTERNAL_STORAGE below.
 */
private fun MainFragment.hasStoragePermission(): Boolean = ContextCompat.checkSelfPermission(
    requireContext(),
    if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES" else "android.permission.READ_EXTERNAL_STORAGE",
) == PackageManager.PERMISSION_GRANTED

/**
 * Below SDK 33, write is asked for along with read. The answer comes back to the fragment's
 * permission result callback under request code 1001.
 */
private fun MainFragment.requestStoragePermission() = requestPermissions(
    if (Build.VERSION.SDK_INT >= 33) arrayOf("android.permission.READ_MEDIA_IMAGES")
    else arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
    1001,
)

/** Saved-image dialog: delete the image (the system confirms it on Android Q and up). */
class ImageDeleteClickListener(
    private val fragment: MainFragment,
    private val image: Image,
    private val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without the permission, the dialog stays open and nothing is deleted on this tap.
        if (fragment.hasStoragePermission()) {
            fragment.templateViewModel.deleteImage(image)
            dialog.dismiss()
        } else {
            fragment.requestStoragePermission()
        }
    }
}

/** Template dialog: save the template to the gallery. */
class TemplateSaveClickListener(
    private val currentImage: ImageView,
    private val fragment: MainFragment,
    private val button: ImageButton,
    private val indicator: CircularProgressIndicator,
    private val template: Template,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The first matching branch wins: still loading, already saved, permission held (save),
        // else request the permission.
        when {
            currentImage.drawable is CircularProgressDrawable ->
                Toast.makeText(fragment.context, "Template not yet loaded", Toast.LENGTH_SHORT).show()
            // A disabled indicator marks a template saved already.
            !indicator.isEnabled -> Toast.makeText(fragment.context, "Template already saved!", Toast.LENGTH_SHORT).show()
            // The save runs in the fragment's lifecycleScope and is cancelled if the fragment is
            // destroyed.
            fragment.hasStoragePermission() -> fragment.lifecycleScope.launch {
                MainSaveTemplateDialogTask(button, indicator, currentImage, fragment, template).saveTemplateOnPopUpDialog()
            }
            else -> fragment.requestStoragePermission()
        }
    }
}

/** Template dialog: share the template. */
class TemplateShareClickListener(
    private val currentImage: ImageView,
    private val kind: Int,
    private val fragment: MainFragment,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Sharing needs no permission check here, only a loaded image.
        if (currentImage.drawable is CircularProgressDrawable) {
            Toast.makeText(fragment.context, "Template not yet loaded", Toast.LENGTH_SHORT).show()
        } else {
            fragment.lifecycleScope.launch { currentImage.shareImage(fragment) }
        }
    }
}
