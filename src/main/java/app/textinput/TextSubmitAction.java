package app.textinput;

import app.function.Function1;
import app.function.Function2;

import app.measurement.InputViews;

import E8.Intrinsics;

import E8.Lambda;

import q1.TextField;

import q8.Unit;

public final class TextSubmitAction extends Lambda implements Function1 {
    public final TextField textField;
    public final Function2 action;

    public TextSubmitAction(TextField textField, Function2 action) {
        super(1);
        this.textField = textField;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        TextField it = (TextField) arg;
        Intrinsics.checkParameterIsNotNull(it, "it");
        TextField target = this.textField;
        // The text is read from the field's edit text at call time, not from the argument passed
        // in.
        Object text = InputViews.editText(target).getText();
        if (text == null) {
            // A null text becomes an empty string, so the action never receives null.
            text = "";
        }
        this.action.invoke(target, text);
        return Unit.INSTANCE;
    }
}
