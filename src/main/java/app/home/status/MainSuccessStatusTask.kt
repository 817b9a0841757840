/*
 * Refreshes the template view model's images, then smooth-scrolls the fragment's template list
 * back to its first item.
 */
package app.home.status

import com.ellatix.telugumemes.ui.homemain.MainFragment

class MainSuccessStatusTask(private val fragment: MainFragment) {
    suspend fun showTemplateSuccessStatus() {
        fragment.templateViewModel.refreshImages()
        fragment.binding.templateList.smoothScrollToPosition(0)
    }
}
