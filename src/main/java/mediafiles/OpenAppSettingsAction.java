/*
 * Dialog callback that opens the system details settings screen for this app's package. The data
 * URI has the form package:<name>. Any exception from building or starting the intent is
 * swallowed, and the callback returns Unit either way.
 */
package mediafiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class OpenAppSettingsAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public OpenAppSettingsAction(Context context) {
        super(1);
        this.context = context;
    }
    public final Context context;

    @Override
    public final Unit invoke(MaterialDialog obj) {
        // The dialog argument is only checked for null and is otherwise unused.
        Intrinsics.checkNotNullParameter(obj, "it");
        Context context = this.context;
        try {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(268435456);
            context.startActivity(intent);
        } catch (Exception e) {
            // The settings screen could not be opened; ignored
        }
        return Unit.INSTANCE;
    }
}
