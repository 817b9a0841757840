/*
 * Orders templates by upload time, oldest first. trendingListener reverses the result for newest
 * first.
 */
package ui.explore.support;

import kotlin.comparisons.ComparisonsKt;

import com.ellatix.telugumemes.model.Template;

import java.util.Comparator;

public final class UploadTimeOrder<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Template) first).getUploadTime(), ((Template) second).getUploadTime());
    }
}
