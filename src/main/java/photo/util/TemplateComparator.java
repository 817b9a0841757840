/*
 * One comparator whose mode picks the element type: mode 0 orders template items, mode 1 orders
 * strings, and any other mode orders lists by their first entry. The elements passed in must match
 * the mode, or the casts fail.
 */
package photo.util;

import com.ellatix.minebex.model.TemplateItem;

import java.util.Comparator;
import java.util.List;

import sorting.SortedEntries;

public final class TemplateComparator implements Comparator {
    public final int mode;

    public TemplateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                TemplateItem templateItem = (TemplateItem) obj;
                TemplateItem templateItem2 = (TemplateItem) obj2;
                // The difference is negative when the first item holds fewer photo items, so
                // sorting is ascending by count.
                return Integer.valueOf(templateItem.getPhotoItemList().size() - templateItem2.getPhotoItemList().size());
            case 1:
                // compares from index 4 on, then by length
                String str = (String) obj;
                String str2 = (String) obj2;
                int min = Math.min(str.length(), str2.length());
                // Characters before index 4 are ignored. "abcd1" vs "abcd2" differ at index 4 and
                // give -1, while "ab" vs "abc" skip the loop and give -1 by length.
                for (int i = 4; i < min; i++) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt != charAt2) {
                        return charAt < charAt2 ? -1 : 1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                return length < length2 ? -1 : 1;
            default:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Each list must be non-empty, since only element 0 is compared.
                return ((SortedEntries.Entry) list.get(0)).compareTo((SortedEntries.Entry) list2.get(0));
        }
    }
}
