/*
 * Two ConnectivityObserver subclasses that report online or offline through notifyState. start
 * registers for updates and stop unregisters, so stop belongs after a start: unregistering a
 * callback or receiver that was never registered throws. The first follows the default network
 * through a NetworkCallback. The legacy one listens for the connectivity broadcast and asks for
 * the active network's state each time.
 */
package connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import network.ConnectivityObserver

/** API 24 and up: the default network callback; no network at start counts as offline. */
class NetworkConnectivityObserver(private val connectivityManager: ConnectivityManager) :
    ConnectivityObserver() {
    private val callback = object : ConnectivityManager.NetworkCallback() {
        // When the default network is lost and another takes over, onAvailable follows for the new
        // one.
        override fun onAvailable(network: Network) = notifyState(true)
        override fun onLost(network: Network) = notifyState(false)
    }

    override fun start() {
        // The callback reports only networks that become available, so with none at start nothing
        // would be sent; offline is reported here first.
        if (connectivityManager.activeNetwork == null) notifyState(false)
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun stop() = connectivityManager.unregisterNetworkCallback(callback)
}

/** Below API 24: the connectivity broadcast, which is also sent once on registration. */
@Suppress("DEPRECATION")
class LegacyConnectivityObserver(
    private val context: Context,
    private val connectivityManager: ConnectivityManager
) : ConnectivityObserver() {
    private val receiver = object : BroadcastReceiver() {
        // The intent's extras are not read; the state is asked for again. No active network gives
        // null and counts as offline.
        override fun onReceive(context: Context, intent: Intent) =
            notifyState(connectivityManager.activeNetworkInfo?.isConnected == true)
    }

    override fun start() {
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun stop() = context.unregisterReceiver(receiver)
}
