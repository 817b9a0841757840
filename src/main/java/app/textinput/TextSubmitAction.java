/*
 * Dialog callback that reads the text of the captured dialog's input field and passes the dialog
 * and that text to the action function.
 */
package app.textinput;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import static com.afollestad.materialdialogs.input.DialogInputExtKt.getInputField;
import static com.afollestad.materialdialogs.input.DialogInputExtKt.getInputLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

public final class TextSubmitAction extends Lambda implements Function1 {
    public final MaterialDialog textField;
    public final Function2 action;

    public TextSubmitAction(MaterialDialog textField, Function2 action) {
        super(1);
        this.textField = textField;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        MaterialDialog it = (MaterialDialog) arg;
        Intrinsics.checkParameterIsNotNull(it, "it");
        MaterialDialog target = this.textField;
        Object text = getInputField(target).getText();
        // Null text becomes the empty string, so the action never receives null.
        if (text == null) {
            text = "";
        }
        // The captured dialog is passed, not the callback's own argument, and the action's return
        // value is discarded.
        this.action.invoke(target, text);
        return Unit.INSTANCE;
    }
}
