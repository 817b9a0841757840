/*
 * Rebuilds a movie templates screen's arguments from a navigation bundle; a missing title becomes
 * empty and a missing movie becomes null.
 */
package status

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ellatix.telugumemes.model.Movie

/** Arguments of a movie's templates screen: its title and the movie. */
data class ExploreMoviesFragmentArgs(val title: String, val movie: Movie?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExploreMoviesFragmentArgs {
            // The class loader is set first so the parcelable movie can be unpacked.
            bundle.classLoader = ExploreMoviesFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            return ExploreMoviesFragmentArgs(bundle.getString("title") ?: "", bundle.getParcelable("movie"))
        }
    }
}
