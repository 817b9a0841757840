/*
 * Asks the feed fragment's item view model to refresh its images.
 */
package app.feed.status

import com.ellatix.telugumemes.ui.feed.TemplateFeedFragment

class TemplateFeedStatusCollector(
    private val fragment: TemplateFeedFragment
) {
    suspend fun updateStatus() {
        fragment.itemViewModel.refreshImages()
    }
}
