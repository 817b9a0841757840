/*
 * Orders templates by upload time, oldest first. Callers reverse the result to get newest first.
 */
package ui.explore.support;

import kotlin.comparisons.ComparisonsKt;

import com.ellatix.telugumemes.model.Template;

import java.util.Comparator;

public final class UploadTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Template) first).getUploadTime(), ((Template) second).getUploadTime());
    }
}
