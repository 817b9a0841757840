/*
 * Drives generated data-binding classes directly: layouts are inflated through DataBindingUtil,
 * variables are set, and values are checked to reach views only after a binding pass. The
 * downloads list binding gets an activity as lifecycle owner so that it follows
 * DownloadsViewModel's status LiveData. An included layout's binding is checked to be linked to,
 * and run by, the binding that includes it.
 */
package com.ellatix.telugumemes.databinding

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.ListBinding
import app.databinding.MainPageBinding
import app.databinding.TemplateImageBinding
import com.ellatix.telugumemes.R
import com.ellatix.telugumemes.model.Template
import downloads.ui.DownloadsViewModel
import downloads.ui.LoadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Every screen is built through data binding: views found, values shown on the next pass, LiveData followed. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /**
     * The layouts hold Material widgets, so the application context is wrapped in a Material theme
     * before anything is inflated.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_DayNight)
    )

    /**
     * With no parent and attachToRoot false, the root view stands alone until a test sets it as an
     * activity's content.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun bindingShowsItsValuesAndFollowsTheViewModelStatus() {
        val binding: TemplateImageBinding = inflate(R.layout.meme_template_layout)
        binding.setTemplate(Template(dummyId = 3))
        // Setting a variable only schedules work; executePendingBindings applies the template's id
        // to the transition name now, so 3 becomes "3".
        binding.executePendingBindings()
        assertEquals("3", binding.imageTemplate.transitionName)

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = DownloadsViewModel(RuntimeEnvironment.getApplication())
        val list: ListBinding = inflate(R.layout.downloads_fragment)
        assertNotNull(list.list)
        activity.setContentView(list.root)
        // The binding observes LiveData only with a lifecycle owner, and setup() has already
        // started this activity, so observers are active.
        list.lifecycleOwner = activity
        list.viewModel = viewModel
        viewModel.status.value = LoadState.LOADING
        list.executePendingBindings()
        assertEquals(View.VISIBLE, list.progressBar.visibility)

        viewModel.status.value = LoadState.DONE
        // Here the main looper is idled instead of calling executePendingBindings, so the change
        // must reach the view through the LiveData observer and the rebind it schedules.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, list.progressBar.visibility)
        viewModel.status.value = LoadState.LOADING
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, list.progressBar.visibility)
    }

    @Test
    fun includedLayoutGetsItsOwnBindingRunByTheIncludingOne() {
        val binding: MainPageBinding = inflate(R.layout.editor_fragment)
        assertNotNull(binding.playerBinding.seekBar)
        // mContainingBinding ties the included binding to its parent, so the single
        // executePendingBindings on the outer binding also leaves the inner one with nothing
        // pending.
        assertSame(binding, binding.playerBinding.mContainingBinding)
        binding.executePendingBindings()
        assertEquals(false, binding.playerBinding.hasPendingBindings())
    }
}
