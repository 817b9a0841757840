/*
 * Returns the package that owns a fixed string resource, or the context's own package name when
 * that resource cannot be found.
 */
package app.measurement;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcePackageName {
    public static String getResourcePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(2132017216);
        } catch (Resources.NotFoundException e) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }
}
