/*
 * Dialog callback that takes the input field of the captured MaterialDialog and posts to that
 * field's message queue a CallbackTask built from the field, the number 4 and the dialog.
 */
package app.textinput;

import android.view.View;

import kotlin.jvm.functions.Function1;

import app.measurement.CallbackTask;
import static com.afollestad.materialdialogs.input.DialogInputExtKt.getInputField;
import static com.afollestad.materialdialogs.input.DialogInputExtKt.getInputLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;

public final class ShowKeyboardAction extends Lambda implements Function1 {
    public final MaterialDialog textField;

    public ShowKeyboardAction(MaterialDialog textField) {
    super(1);
    this.textField = textField;
}


    @Override
    public final Object invoke(Object arg) {
        MaterialDialog it = (MaterialDialog) arg;
        Intrinsics.checkParameterIsNotNull(it, "it");
        MaterialDialog target = this.textField;
        // The input field comes from the captured dialog, not from the argument it.
        Intrinsics.checkParameterIsNotNull(target, "$this$showKeyboardIfApplicable");
        final View editText = getInputField(target);
        // Posting queues the task, so it runs later on the UI thread rather than inside this
        // callback.
        editText.post(new CallbackTask(editText, 4, target));
        return Unit.INSTANCE;
    }
}
