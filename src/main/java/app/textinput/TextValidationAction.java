package app.textinput;

import app.function.Function1;
import app.function.Function2;

import app.measurement.InputErrors;
import app.measurement.InputViews;

import E8.Intrinsics;

import E8.Lambda;

import q1.TextField;

import q8.Unit;

public final class TextValidationAction extends Lambda implements Function1 {
    public final TextField textField;
    public final boolean optional;
    public final Integer maxLength;
    public final boolean skipCallback;
    public final Function2 callback;

    public TextValidationAction(TextField textField, boolean optional, Integer maxLength, boolean skipCallback, Function2 callback) {
        super(1);
        this.textField = textField;
        this.optional = optional;
        this.maxLength = maxLength;
        this.skipCallback = skipCallback;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        CharSequence charSequence = (CharSequence) arg;
        Intrinsics.checkParameterIsNotNull(charSequence, "it");
        TextField textField = this.textField;
        boolean optional = this.optional;
        // Optional fields skip the required-text check, so empty input raises no error here.
        if (!optional) {
            InputErrors.setError(textField, charSequence.length() > 0);
        }
        if (this.maxLength != null) {
            CharSequence text = InputViews.editText(textField).getText();
            int length = text != null ? text.length() : 0;
            // A required field with empty text is skipped, so the required-text result set above
            // is not overwritten by the length check.
            if (optional || length != 0) {
                int counterMaxLength = InputViews.textInputLayout(textField).getCounterMaxLength();
                // A counter limit of zero or less turns off the length check.
                if (counterMaxLength > 0) {
                    InputErrors.setError(textField, length <= counterMaxLength);
                }
            }
        }
        // The callback is handed the text that was passed in, not the edit text's current content.
        if (!this.skipCallback && this.callback != null) {
            this.callback.invoke(textField, charSequence);
        }
        return Unit.INSTANCE;
    }
}
