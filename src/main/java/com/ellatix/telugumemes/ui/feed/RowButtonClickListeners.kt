/*
 * Click handlers for the two buttons of a feed row, each built with the row's view holder and its
 * template. The edit handler reads the size of the image already shown in the row's photo view and
 * navigates to the editor with that size and the template's download link. The save handler
 * checks, in order, that the image has loaded, that the row's progress indicator is still enabled
 * and that the first storage permission is granted, and only then starts the save in a coroutine
 * of the view's lifecycle owner.
 */
package com.ellatix.telugumemes.ui.feed

import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.ellatix.telugumemes.model.Template
import com.ellatix.telugumemes.model.TemplateSize
import download.DownloadDirections
import kotlinx.coroutines.launch
import util.StoragePermissions

/** A row's edit button: the editor with the row's image and its size. */
class EditButtonClickListener(
    private val holder: FeedAdapter.ViewHolder,
    private val item: Template
) : View.OnClickListener {
    override fun onClick(view: View) {
        val drawable = holder.binding.photoView.drawable
        // A null drawable and the CircularProgressDrawable placeholder both mean the template
        // image is not in place yet, so its intrinsic size would not be the template's.
        if (drawable == null || drawable is CircularProgressDrawable) {
            Toast.makeText(view.context, "Template not yet loaded", Toast.LENGTH_SHORT).show()
            return
        }
        // TemplateSize takes height first, then width: an image 1080 wide and 720 high gives
        // TemplateSize(720, 1080).
        view.findNavController().navigate(DownloadDirections(
            TemplateSize(drawable.intrinsicHeight, drawable.intrinsicWidth), item.downloadLink))
    }
}

/** A row's save button: the image into Pictures once the storage permission is there. */
class SaveButtonClickListener(
    private val holder: FeedAdapter.ViewHolder,
    private val item: Template
) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = holder.binding
        if (binding.photoView.drawable is CircularProgressDrawable) {
            Toast.makeText(view.context, "Template not yet loaded", Toast.LENGTH_SHORT).show()
        } else if (!binding.progressIndicator.isEnabled) {
            Toast.makeText(view.context, "Template already saved!", Toast.LENGTH_SHORT).show()
        } else if (ContextCompat.checkSelfPermission(view.context, StoragePermissions.PERMISSIONS[0])
            != PackageManager.PERMISSION_GRANTED) {
            // The adapter's owner asks for the permission. This click saves nothing.
            holder.adapter.onItemClick(FeedEvent.RequestPermissions.INSTANCE)
        } else {
            // With no lifecycle owner on the view tree, the ?. chain skips the launch without a
            // message. Otherwise the save is cancelled along with that owner's lifecycle.
            view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                holder.saveTemplateOnPopUpDialog(binding.secondButton, binding.progressIndicator,
                    binding.photoView, view.context, holder, item)
            }
        }
    }
}
