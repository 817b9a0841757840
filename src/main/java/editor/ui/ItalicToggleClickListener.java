/*
 * Toggles a slant on the selected overlay's text through its italic skew value. Only an exact skew
 * of -0.25 counts as on and is reset to 0. Any other value, including the null read when nothing
 * is selected, leads to -0.25 being set. With no overlay or text layout selected, neither branch
 * writes anything.
 */
package editor.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ellatix.telugumemes.ui.editor.EditorFragment;
import com.ellatix.telugumemes.ui.editor.NikhilText;

public final class ItalicToggleClickListener implements View.OnClickListener {

    public final EditorFragment fragment;

    public ItalicToggleClickListener(@NonNull EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Float italicText = (fragment.selectedTextOverlay != null &&
                fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getItalicText()
                        : null;


        // A skew of -0.25 means italic is on, so it is switched off
        if (italicText != null &&
                Float.compare(italicText, -0.25f) == 0) {

            NikhilText textLayout = (fragment.selectedTextOverlay != null &&
                    fragment.selectedTextOverlay.getTextLayout() != null)
                            ? fragment.selectedTextOverlay.getTextLayout()
                            : null;

        if (textLayout != null) {
            textLayout.setItalicText(0.0f);
        }
    } else {
            // This branch also covers skews set elsewhere to values other than 0 and -0.25, which
            // are replaced by -0.25 rather than cleared.
            NikhilText textLayout = (fragment.selectedTextOverlay != null &&
                    fragment.selectedTextOverlay.getTextLayout() != null)
                            ? fragment.selectedTextOverlay.getTextLayout()
                            : null;

        if (textLayout != null) {
            textLayout.setItalicText(-0.25f);
        }
    }
    }
}
