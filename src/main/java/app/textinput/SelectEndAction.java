package app.textinput;

import android.widget.EditText;

import app.function.Function1;

import E8.Intrinsics;

import E8.Lambda;

import q1.TextField;

import q8.Unit;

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
        TextField it = (TextField) arg;
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Puts the cursor after the last character. The stored text must not be longer than the
        // edit text's content, or setSelection throws.
        this.editText.setSelection(this.text.length());
        return Unit.INSTANCE;
    }
}
