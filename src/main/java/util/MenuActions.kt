package util

import android.content.Context
import android.net.Uri
import com.ellatix.telugumemes.R
import utils.openLink

/** The movies menu's donate and about items: both open the app's page. */
object MenuActions {
    fun openDonate(context: Context) = context.openLink(Uri.parse(context.getString(R.string.url)))

    fun openAbout(context: Context) = context.openLink(Uri.parse(context.getString(R.string.url)))
}
