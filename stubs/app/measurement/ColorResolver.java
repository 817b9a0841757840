// Stand-in for the material-dialogs colour helper that app/measurement/ListHelper calls (the library's own is an
// internal dialog extension): it hands on to material-dialogs' MDUtil.resolveColor with the dialog's window context
// and the given attribute.
package app.measurement;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.MDUtil;

public final class ColorResolver {
    private ColorResolver() {}

    public static int resolveColor(MaterialDialog dialog, Integer attr, Integer res, int defaultsMask) {
        return MDUtil.INSTANCE.resolveColor(dialog.getWindowContext(), res, attr, null);
    }
}
