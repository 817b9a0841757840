/*
 * Dialog callback that moves the cursor of the captured EditText to the end of the captured text,
 * using that text's length as the selection index.
 */
package app.textinput;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

public final class SelectEndAction extends Lambda implements Function1 {
    public final EditText editText;
    public final CharSequence text;

    public SelectEndAction(EditText editText, CharSequence charSequence) {
        super(1);
        this.editText = editText;
        this.text = charSequence;
    }

    @Override
    public final Object invoke(Object arg) {
        MaterialDialog it = (MaterialDialog) arg;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // setSelection throws IndexOutOfBoundsException if the index exceeds the field's current
        // length, so the field must already hold at least this much text.
        this.editText.setSelection(this.text.length());
        return Unit.INSTANCE;
    }
}
