/*
 * Filters the view model's unfiltered templates by a search query and publishes the result to
 * feedTemplates, sorted by upload time. It runs as a coroutine body. Only templates that have a
 * dialogue are ever published.
 */
package ui.explore.support

import com.ellatix.telugumemes.model.Template

import java.util.Comparator

import kotlinx.coroutines.CoroutineScope

class FilterTemplatesCoroutine(private val viewModel: ExploreViewModel, private val query: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = viewModel.unfilteredTemplates.value
        // A null or empty source list leaves feedTemplates as it was.
        if (list.isNullOrEmpty().not()) {
            // With a blank query, every template with a dialogue is kept. Otherwise the query must
            // also match actor, movie or tags, ignoring case; for example, the query "ram" matches
            // the movie name "Ramayanam".
            if (query.isEmpty() || query.isBlank()) {
                viewModel.feedTemplates.value = list!!.filter { it.dialogue != null }
                    .sortedWith(UploadTimeComparator())
            } else {
                viewModel.feedTemplates.value = list!!.filter {
                    ((it.actorName.contains(query, true) or it.movieName.contains(query, true) or it.tags.contains(query, true)) and (it.dialogue != null))
                }.sortedWith(UploadTimeComparator())
            }
        }
    }

    // Newest uploads first
    class UploadTimeComparator : Comparator<Template> {
        /**
         * The arguments are swapped so that later upload times sort earlier.
         */
        override fun compare(p0: Template, p1: Template): Int =
            compareValues(p1.uploadTime, p0.uploadTime)
    }
}
