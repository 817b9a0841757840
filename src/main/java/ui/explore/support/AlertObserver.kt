/*
 * Shows or dismisses a modal dialog for each Alert value it observes, but only while the device
 * has an active Wi-Fi, cellular or ethernet connection. A null alert, or one that arrives while
 * offline, changes nothing. The fragment keeps the current dialog in its alertDialog field. A new
 * alert with show set cancels that dialog before storing and showing its replacement, and an alert
 * without show dismisses whatever is stored.
 */
package ui.explore.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog

import com.ellatix.telugumemes.model.Alert
import com.ellatix.telugumemes.ui.explore.ExploreFragment

class AlertObserver(private val fragment: ExploreFragment) : Observer<Alert?> {
    override fun onChanged(it: Alert?) {
        // Alerts are only handled while a Wi-Fi, cellular or ethernet connection is active
        if (it != null && fragment.requireContext().let {
                val cm = it.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork: NetworkInfo?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A missing network or missing capabilities counts as offline, so the alert is
                    // skipped.
                    val network = cm.activeNetwork ?: return@let false
                    val capabilities = cm.getNetworkCapabilities(network) ?: return@let false
                    return@let capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } else {
                    @Suppress("DEPRECATION")
                    activeNetwork = cm.activeNetworkInfo
                    activeNetwork ?: return@let false
                    return@let activeNetwork.type == ConnectivityManager.TYPE_WIFI ||
                                    activeNetwork.type == ConnectivityManager.TYPE_MOBILE ||
                                    activeNetwork.type == ConnectivityManager.TYPE_ETHERNET
                }
            }
        ) {
            // Exceptions raised while building, showing or dismissing the dialog are caught and
            // ignored, so the observer itself never throws from this block.
            try {
                if (it.show) {
                    fragment.alertDialog?.cancel()
                    MaterialDialog(fragment.requireContext(), ModalDialog)
                        .apply {
                            // Because the dialog cannot be cancelled, it closes only through its
                            // Dismiss button or a later alert that has show turned off.
                            setCancelable(false)
                            title(text = it.title)
                            message(text = it.message)
                            positiveButton(text = "Dismiss")
                        }.also {
                            // The dialog is stored before it is shown, so a later alert can cancel
                            // or dismiss it.
                            fragment.alertDialog = it
                            it.show()
                        }
                } else
                    fragment.alertDialog?.dismiss()
            } catch (ignore: Exception) {

            }
        }
    }

}
