/*
 * Orders templates by download count, largest first, by swapping the operands: counts 5 and 9 put
 * the 9 first.
 */
package ui.explore.support;

import kotlin.comparisons.ComparisonsKt;

import com.ellatix.telugumemes.model.Template;

import java.util.Comparator;

public final class DownloadCountComparator<T> implements Comparator {
    // descending by download count
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Template) second).getDownloadCount(), ((Template) first).getDownloadCount());
    }
}
