/*
 * Exposes zero, the first tab position, as the default tab index.
 */
package photo.util;

import kotlin.collections.CollectionsKt;

public final class EditorTabs {

    public static final int defaultTabIndex;

    static {
        defaultTabIndex = 0;
        CollectionsKt.listOf(new String[]{"Ratio", "Layout", "Border", "Background"});
    }
}
