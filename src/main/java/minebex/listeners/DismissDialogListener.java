/*
 * Closes the MaterialDialog it was built with when the attached view is clicked; the crop dialog's
 * cancel button uses it.
 */
package minebex.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DismissDialogListener implements View.OnClickListener {
    public final MaterialDialog dialog;

    public DismissDialogListener(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
