/*
 * Flips the underline flag on the text of the overlay selected in the editor fragment. Nothing
 * happens when no overlay or text layout is selected; otherwise the flag is read from the same
 * text layout and written back inverted.
 */
package editor.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ellatix.telugumemes.ui.editor.EditorFragment;
import com.ellatix.telugumemes.ui.editor.NikhilText;

import java.util.Objects;

/**
 * Handles the UI logic when a user clicks the underline toggle button.
 * It retrieves the currently selected NikhilText and toggles its 'fontUnderline' property.
 */
public final class UnderlineToggleClickListener implements View.OnClickListener {

    public final EditorFragment fragment;

    public UnderlineToggleClickListener(@NonNull EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
            NikhilText textLayout = (fragment.selectedTextOverlay != null &&
                    fragment.selectedTextOverlay.getTextLayout() != null)
                            ? fragment.selectedTextOverlay.getTextLayout()
                            : null;


        if (textLayout != null) {
            Boolean isUnderline = (fragment.selectedTextOverlay != null &&
                    fragment.selectedTextOverlay.getTextLayout() != null)
                            ? fragment.selectedTextOverlay.getTextLayout().getFontUnderline()
                            : null;


                    // Since textLayout is non-null here, the same path yields the flag, so this
                    // throws only if the getter itself returns null.
                    Objects.requireNonNull(isUnderline);

                    textLayout.setFontUnderline(!isUnderline);
            }
    }
}
