/*
 * Runs the settings screen: it builds the preference list from XML, then handles clicks by
 * matching the clicked key against string resources. Depending on the key, it sets the app-wide
 * night mode, subscribes to or unsubscribes from the notification topic, opens a URL in a browser
 * or recreates the host activity. The JPEG and PNG checkboxes are kept mutually exclusive, and the
 * chosen format is written as export_type to a separate settings file. When the view is torn down,
 * PNG is restored if both format boxes were left unchecked.
 */
package com.ellatix.telugumemes.ui.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.ellatix.telugumemes.MainActivity
import com.ellatix.telugumemes.R
import com.google.android.material.color.DynamicColors
import com.google.firebase.messaging.FirebaseMessaging
import ui.explore.support.ExploreViewModel

class SettingsFragments : PreferenceFragmentCompat() {

    private val viewModel: ExploreViewModel by activityViewModels()

    /**
     * Each branch value is a string resource, so a key matches only if the XML keys equal those
     * resources. If the fragment is detached, context is null and every branch value is null, so
     * only the else path can run. Handled branches return true to mark the click as consumed.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val currentPreference = preference.key.toString()
        return when (currentPreference) {
            context?.resources?.getString(R.string.settings_dark_mode) -> {
                // The click has already toggled and stored the checkbox, so this read gives the
                // new state. A missing SharedPreferences counts as off.
                if (preference.sharedPreferences?.getBoolean(
                        currentPreference,
                        false
                    ) ==
                    true
                ) {
                    // setDefaultNightMode applies to the whole app, and AppCompat recreates
                    // running activities to show the change.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                true
            }

            context?.resources?.getString(R.string.settings_notification) -> {
                if (preference.sharedPreferences?.getBoolean(currentPreference, false) ==
                    true
                ) {
                    // Subscribing is asynchronous, and SubscribeListener runs only when the task
                    // succeeds. No failure listener is attached here.
                    FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.notification_topic))
                        .addOnSuccessListener(SubscribeListener(this@SettingsFragments))
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(getString(R.string.notification_topic))
                        .addOnSuccessListener(UnsubscribeListener(this@SettingsFragments))
                    // This toast appears at once, before the unsubscribe task has finished.
                    this.context?.let {
                        Toast.makeText(
                            it,
                            "Notifications are Off",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
                true
            }
            context?.resources?.getString(R.string.AppVersion) -> {
                // If no app can handle ACTION_VIEW for the URL, startActivity throws
                // ActivityNotFoundException and a toast is shown instead.
                context?.let {
                    try {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.url)),
                        )
                        it.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            it,
                            "Unable to open browser",
                            Toast.LENGTH_SHORT,
                        ).show()
                    }
                }
                true
            }
            context?.resources?.getString(R.string.imageJPEGFormat) -> {

                // Only checking JPEG has an effect. The PNG box is cleared so the two stay
                // exclusive, and JPEG is stored as export_type. Unchecking JPEG leaves export_type
                // unchanged.
                if (preference.sharedPreferences?.getBoolean(currentPreference, false) ==
                    true
                ) {
                    val preference =
                        findPreference<CheckBoxPreference>(context?.resources?.getString(R.string.imagePNGFormat).toString())
                    preference?.isChecked = false

                    requireContext().getSharedPreferences(
                        getString(R.string.settings_file_name),
                        Context.MODE_PRIVATE,
                    ).edit {
                        // export_type goes to the settings_file_name file, not the store the
                        // checkbox itself persists to.
                        putString("export_type", "JPEG")
                    }
                }
                true
            }
            // Mirrors the JPEG branch: checking PNG clears the JPEG box and stores PNG as
            // export_type.
            context?.resources?.getString(R.string.imagePNGFormat) -> {
                if (preference.sharedPreferences?.getBoolean(currentPreference, false) ==
                    true
                ) {
                    val preference =
                        findPreference<CheckBoxPreference>(context?.resources?.getString(R.string.imageJPEGFormat).toString())
                    preference?.isChecked = false

                    requireContext().getSharedPreferences(
                        getString(R.string.settings_file_name),
                        Context.MODE_PRIVATE,
                    ).edit {
                        putString("export_type", "PNG")
                    }
                }
                true
            }
            context?.resources?.getString(R.string.theme) -> {
                // getBoolean never returns null here, so the check passes whenever
                // SharedPreferences exists. The host activity is then recreated to apply the
                // theme.
                if (preference.sharedPreferences?.getBoolean(currentPreference, false) !=
                    null
                ) {
                    val context = context
                    (context as MainActivity).recreate()
                }
                true
            }

            else -> super.onPreferenceTreeClick(preference)
        }
    }

    // Create Preferences View
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_settings_main, rootKey)

        val preference = findPreference<Preference>("AppVersion")
        val version = "Current version 2.2.2"
        preference?.summary = version

        // Dynamic colors are only offered where the device supports them
        findPreference<Preference>("dynamiccolors")?.isVisible =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && DynamicColors.isDynamicColorAvailable()
    }

    /**
     * If both format boxes were left unchecked, PNG is re-checked and written as export_type, so a
     * format stays selected for exporting. This step runs before super.onDestroyView.
     */
    override fun onDestroyView() {
        // Prevent Image Export from getting removed
        val checkBox = findPreference<CheckBoxPreference>("imagePNGFormat")
        val checkBox1 = findPreference<CheckBoxPreference>("imageJPEGFormat")

        if (checkBox?.isChecked == false && checkBox1?.isChecked == false) {
            findPreference<CheckBoxPreference>(context?.resources?.getString(R.string.imagePNGFormat).toString())?.isChecked =
                true
            val context = requireContext()
            val sharedPref = context.getSharedPreferences(
                getString(R.string.settings_file_name),
                Context.MODE_PRIVATE,
            )
            sharedPref.edit {
                putString("export_type", "PNG")
            }
        }
        super.onDestroyView()
    }
}
