package minebex.listeners;

import E8.Intrinsics;

import android.view.View;

import q1.c_2;

/**
 * Closes the dialog it was given. The crop dialog's cancel button uses it.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final c_2 dialog;

    public DismissDialogListener(c_2 dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        c_2 dialog = this.dialog;
        Intrinsics.f(dialog, "$dialog");
        dialog.dismiss();
    }
}
