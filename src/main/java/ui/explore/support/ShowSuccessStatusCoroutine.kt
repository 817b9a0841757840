/*
 * Refreshes the images of the fragment's downloads view model. It runs as a coroutine body after a
 * successful save.
 */
package ui.explore.support

import com.ellatix.telugumemes.ui.explore.ExploreFragment

import kotlinx.coroutines.CoroutineScope

class ShowSuccessStatusCoroutine(private val fragment: ExploreFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.downloadsViewModel.value
        viewModel.refreshImages()
    }
}
