/*
 * Success callbacks for subscribing to and unsubscribing from the notifications topic on the
 * settings screen. Each one only writes a debug log line naming the topic, read from the
 * fragment's string resources when the callback runs.
 */
package com.ellatix.telugumemes.ui.settings

import android.util.Log
import com.google.android.gms.tasks.OnSuccessListener

/** Logs that the notifications topic was subscribed. */
class SubscribeListener(private val fragment: SettingsFragments) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        Log.d("SettingsFragments", "Subscribed to " + fragment.getString(com.ellatix.telugumemes.R.string.notification_topic))
    }
}

/** Logs that the notifications topic was unsubscribed. */
class UnsubscribeListener(private val fragment: SettingsFragments) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        Log.d("SettingsFragments", "Unsubscribed from " + fragment.getString(com.ellatix.telugumemes.R.string.notification_topic))
    }
}
