package util

import android.content.Context
import android.net.Uri
import utils.openLink

/** The movies menu's donate and about items: both open the app's page. */
object MenuActions {
    /**
     * The package name makes the link this install's own store page. Donate and about open the
     * same page.
     */
    fun openDonate(context: Context) = context.openLink(Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))

    fun openAbout(context: Context) = context.openLink(Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"))
}
