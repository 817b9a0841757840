package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the input dialog. Only the submit button and two layouts are exposed as fields.
 */
public abstract class DialogInputBinding extends e0.f_2 {

    public final MaterialButton submitButton;
    public final TextInputLayout confirmLayout;
    public final TextInputLayout inputLayout;

    public DialogInputBinding(Object component, View root, MaterialButton submitButton, TextInputLayout inputLayout, TextInputLayout confirmLayout) {
        super(root,0, component);
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.confirmLayout = confirmLayout;
    }

    public static final int NO_ID = 0;
}
