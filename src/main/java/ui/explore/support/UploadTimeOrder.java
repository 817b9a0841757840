package ui.explore.support;

import B5.I0_2;

import com.ellatix.telugumemes.model.Template;

import java.util.Comparator;

/**
 * Same rule as UploadTimeComparator, which orders by upload time.
 */
public final class UploadTimeOrder<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return I0_2.c(((Template) first).getUploadTime(), ((Template) second).getUploadTime());
    }
}
