/*
 * Abstract binding for an input dialog that exposes a submit button and two text input layouts. It
 * inflates its layout with no parent, no attachment and a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellatix.telugumemes.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogInputBinding extends ViewDataBinding {

    public final MaterialButton submitButton;
    public final TextInputLayout confirmLayout;
    public final TextInputLayout inputLayout;

    /**
     * Parameter order (inputLayout before confirmLayout) differs from field order, and both are
     * TextInputLayouts, so swapped arguments compile but fill the wrong fields.
     */
    public DialogInputBinding(Object component, View root, MaterialButton submitButton, TextInputLayout inputLayout, TextInputLayout confirmLayout) {
        super(component, root, 0);
        this.submitButton = submitButton;
        this.inputLayout = inputLayout;
        this.confirmLayout = confirmLayout;
    }

    public static final int NO_ID = 0;

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.login_fragment, null, false, null);
    }
}
