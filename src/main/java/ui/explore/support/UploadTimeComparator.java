package ui.explore.support;

import B5.I0_2;

import com.ellatix.telugumemes.model.Template;

import java.util.Comparator;

/**
 * Orders templates by upload time, first argument against second.
 */
public final class UploadTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return I0_2.c(((Template) first).getUploadTime(), ((Template) second).getUploadTime());
    }
}
