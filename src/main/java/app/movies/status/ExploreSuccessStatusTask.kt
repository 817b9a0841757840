/*
 * Asks the explore fragment's lazily created view model to refresh its images.
 */
package app.movies.status

import com.ellatix.telugumemes.ui.movies.ExploreMoviesFragment

class ExploreSuccessStatusTask(
    private val fragment: ExploreMoviesFragment
) {
    suspend fun showTemplateSuccessStatus() {
        fragment.viewModelLazy.value.refreshImages()
    }
}
