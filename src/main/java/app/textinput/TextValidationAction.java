/*
 * Runs on each text change of a dialog's input. It decides whether the positive button is enabled,
 * then optionally forwards the text. Required input enables the button only when it is non-empty.
 * When maxLength is set, the limit taken from the input layout's counter can then override that
 * decision.
 */
package app.textinput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static com.afollestad.materialdialogs.actions.DialogActionExtKt.setActionButtonEnabled;

import com.afollestad.materialdialogs.WhichButton;
import static com.afollestad.materialdialogs.input.DialogInputExtKt.getInputField;
import static com.afollestad.materialdialogs.input.DialogInputExtKt.getInputLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

public final class TextValidationAction extends Lambda implements Function1 {
    public final MaterialDialog textField;
    public final boolean optional;
    public final Integer maxLength;
    public final boolean skipCallback;
    public final Function2 callback;

    public TextValidationAction(MaterialDialog textField, boolean optional, Integer maxLength, boolean skipCallback, Function2 callback) {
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
        MaterialDialog textField = this.textField;
        boolean optional = this.optional;
        // For required input, empty text disables the positive button and any other text enables
        // it.
        if (!optional) {
            setActionButtonEnabled(textField, WhichButton.POSITIVE, charSequence.length() > 0);
        }
        // maxLength only switches this check on. The limit actually compared is the counter
        // maximum of the input layout.
        if (this.maxLength != null) {
            CharSequence text = getInputField(textField).getText();
            int length = text != null ? text.length() : 0;
            // Empty required text skips this check, so the button stays disabled. For example,
            // with input required, a limit of 10 and 12 characters, the button is first enabled
            // and then disabled here, since 12 > 10.
            if (optional || length != 0) {
                int counterMaxLength = getInputLayout(textField).getCounterMaxLength();
                // A counter maximum of 0 or less means no limit, so the earlier decision stands.
                if (counterMaxLength > 0) {
                    setActionButtonEnabled(textField, WhichButton.POSITIVE, length <= counterMaxLength);
                }
            }
        }
        // The callback receives the dialog and the changed text unless skipCallback is set or no
        // callback was given.
        if (!this.skipCallback && this.callback != null) {
            this.callback.invoke(textField, charSequence);
        }
        return Unit.INSTANCE;
    }
}
