/*
 * Opens the login screen through Screens and waits until its submit button and both input layouts
 * are fully opaque with no horizontal shift.
 */
package com.ellatix.telugumemes.settings

import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.auth.LoginFragment
import com.ellatix.telugumemes.downloads.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen brings its fields and button in: from shifted and transparent to in place. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @Test
    fun fieldsAndButtonSlideInOnEntry() {
        val screens = Screens()
        screens.nav.navigate(R.id.loginFragment)
        screens.waitFor("login shown") { screens.current is LoginFragment }
        val binding = (screens.current as LoginFragment).binding
        // The three views the entry animation moves.
        val views = listOf(binding.submitButton, binding.inputLayout, binding.confirmLayout)
        screens.waitFor("animated in") { views.all { it.alpha == 1f && it.translationX == 0f } }
    }
}
