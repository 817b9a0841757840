/*
 * Orders movies by name in ascending order, case-sensitively as String.compareTo, so "B" sorts
 * before "a".
 */
package ui.explore.support;

import kotlin.comparisons.ComparisonsKt;

import com.ellatix.telugumemes.model.Movie;

import java.util.Comparator;

public final class MovieTitleComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Movie) first).getMovieName(), ((Movie) second).getMovieName());
    }
}
