package utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.navigation.Navigation
import com.ellatix.telugumemes.R

/** Shares the app's store link (the text app.share puts beside shared memes). */
fun Context.shareApp() {
    val shareText = "Create funniest memes in a minutes with huge collection of templates. download MemesGuru App \n" +
        "https://play.google.com/store/apps/details?id=$packageName"
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareText)
    // The chooser asks every time, even when a default app is set for plain text.
    startActivity(Intent.createChooser(intent, "Share App with:"))
}

/** Opens the explore screen, where templates are searched. The context must be the main activity. */
fun Context.navigateToSearch() {
    // Throws ClassCastException for a context that is not an Activity, and fails if the activity
    // has no nav_host_fragment.
    Navigation.findNavController(this as Activity, R.id.nav_host_fragment).navigate(R.id.exploreFragment)
}
