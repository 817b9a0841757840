package utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.ellatix.telugumemes.R

/** Opens a link, or says so when nothing on the device can. */
fun Context.openLink(uri: Uri, action: String = Intent.ACTION_VIEW) {
    try {
        // NEW_TASK is needed because starting an activity from a context that is not an activity
        // throws without it.
        startActivity(Intent(action, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // Only a missing handler is caught; any other failure still propagates.
        Toast.makeText(this, "Unable to open the link", Toast.LENGTH_SHORT).show()
    }
}

/** The app's page in the store, to rate it. */
fun Context.rateApp() = openLink(Uri.parse("market://details?id=$packageName"))

/** What changed: the app's page, which lists it. */
fun Context.changeLog() = openLink(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))

/** A mail about the app. */
fun Context.sendFeedback() =
    openLink(Uri.parse("mailto:?subject=" + Uri.encode(getString(R.string.app_name))), Intent.ACTION_SENDTO)
