/*
 * Hosts SettingsFragments in a plain AppCompatActivity and checks what clicking each preference
 * does. The fragment is added with commitNow in the property initializer, so its preferences exist
 * before every test. Results are read from outside: the export type in the named SharedPreferences
 * file, AppCompatDelegate's default night mode, the latest toast, the started intent and a
 * preference's visibility.
 */
package com.ellatix.telugumemes.settings

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.TwoStatePreference
import com.ellatix.telugumemes.R
import com.google.android.material.color.DynamicColors
import com.ellatix.telugumemes.ui.settings.SettingsFragments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The settings screen: export format pair, dark mode, notifications, version, dynamic colours. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * The theme is set on the activity returned by get() before setup() runs its onCreate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .apply { get().setTheme(R.style.Theme_TeluguMemes) }.setup().get()
    private val fragment = SettingsFragments().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    /**
     * Looks a preference up by the string-resource key; the !! throws if the key is missing.
     */
    private fun <T : Preference> pref(key: Int): T = fragment.findPreference(activity.getString(key))!!
    /**
     * The export type stored in the file named by settings_file_name, or null if none has been
     * written.
     */
    private fun exportType() = activity.getSharedPreferences(activity.getString(R.string.settings_file_name), Context.MODE_PRIVATE)
        .getString("export_type", null)

    @Test
    fun jpegAndPngExcludeEachOtherAndBothOffFallsBackToPng() {
        val jpeg = pref<CheckBoxPreference>(R.string.imageJPEGFormat)
        val png = pref<CheckBoxPreference>(R.string.imagePNGFormat)
        // Checking JPEG unchecks PNG and stores JPEG.
        jpeg.performClick()
        assertFalse(png.isChecked)
        assertEquals("JPEG", exportType())
        png.performClick()
        assertFalse(jpeg.isChecked)
        assertEquals("PNG", exportType())
        // Clicking JPEG twice checks then unchecks it; with both boxes off, the stored type stays
        // JPEG until the fragment goes away.
        jpeg.performClick()
        jpeg.performClick()
        assertFalse(jpeg.isChecked || png.isChecked)
        assertEquals("JPEG", exportType())

        // Removing the fragment checks PNG and stores PNG, so the fallback happens when the screen
        // closes, not on the click.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertTrue(png.isChecked)
        assertEquals("PNG", exportType())
    }

    @Test
    fun darkModeNotificationsVersionAndDynamicColours() {
        // Turning dark mode on sets MODE_NIGHT_YES as the default night mode.
        pref<TwoStatePreference>(R.string.settings_dark_mode).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the start reads the same key
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(activity.getString(R.string.dark_mode_key), false))
        // A second click turns it back to MODE_NIGHT_NO.
        pref<TwoStatePreference>(R.string.settings_dark_mode).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        // One click on the notification preference shows the off toast.
        pref<TwoStatePreference>(R.string.settings_notification).performClick()
        assertEquals("Notifications are Off", ShadowToast.getTextOfLatestToast())

        val version = pref<Preference>(R.string.AppVersion)
        assertEquals("Current version 2.2.2", version.summary)
        version.performClick()
        // The version click starts a VIEW intent for the url string resource; nextStartedActivity
        // removes it as it reads it.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(activity.getString(R.string.url), page.dataString)

        // shown only where the device offers dynamic colour
        assertEquals(DynamicColors.isDynamicColorAvailable(), pref<Preference>(R.string.theme).isVisible)
    }
}
