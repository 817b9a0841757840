package app.textinput;

import android.view.View;

import app.function.Function1;

import app.measurement.CallbackTask;
import app.measurement.InputViews;

import E8.Intrinsics;

import E8.Lambda;

import q1.TextField;

import q8.Unit;

public final class ShowKeyboardAction extends Lambda implements Function1 {
    public final TextField textField;

    public ShowKeyboardAction(TextField textField) {
    super(1);
    // Holds the field whose keyboard is handled; the argument passed to invoke is checked but not
    // used.
    this.textField = textField;
}


    @Override
    public final Object invoke(Object arg) {
        TextField it = (TextField) arg;
        Intrinsics.checkParameterIsNotNull(it, "it");
        TextField target = this.textField;
        Intrinsics.checkParameterIsNotNull(target, "$this$showKeyboardIfApplicable");
        final View editText = InputViews.editText(target);
        // Posting defers the work to a later pass of the view's message queue instead of running
        // it inside the current callback.
        editText.post(new CallbackTask(editText, 4, target));
        return Unit.INSTANCE;
    }
}
