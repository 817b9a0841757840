package network

import android.os.Handler
import android.os.Looper

/**
 * Tells its listeners on the main thread when the device goes online or offline. The system
 * callback is held only while at least one listener is registered.
 */
abstract class ConnectivityObserver {

    interface Listener {
        fun onStateChange(state: State)
    }

    sealed class State {
        data class Changed(val connected: Boolean) : State()
    }

    private val listeners = linkedSetOf<Listener>()
    private val handler = Handler(Looper.getMainLooper())

    fun register(listener: Listener) {
        // start runs only when the first listener arrives; adding one already present does
        // nothing.
        if (listeners.add(listener) && listeners.size == 1) start()
    }

    fun unregister(listener: Listener) {
        // stop runs only when the last listener leaves.
        if (listeners.remove(listener) && listeners.isEmpty()) stop()
    }

    protected fun notifyState(connected: Boolean) {
        // Iterating over a copy lets listeners unregister during the callback, and delivery is
        // always on the main thread.
        handler.post { listeners.toList().forEach { it.onStateChange(State.Changed(connected)) } }
    }

    protected abstract fun start()

    protected abstract fun stop()
}
