/*
 * Flips fake-bold on the text of the overlay currently selected in the editor fragment. With no
 * overlay or no text layout selected, the click does nothing; otherwise the current flag is read
 * and written back inverted.
 */
package editor.ui;

import android.view.View;

import com.ellatix.telugumemes.ui.editor.EditorFragment;
import com.ellatix.telugumemes.ui.editor.NikhilText;

import java.util.Objects;

public final class BoldToggleClickListener implements View.OnClickListener {

    public final EditorFragment fragment;

    public BoldToggleClickListener(EditorFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {

            NikhilText textLayout = (fragment.selectedTextOverlay != null &&

                    fragment.selectedTextOverlay.getTextLayout() != null)
                            ? fragment.selectedTextOverlay.getTextLayout()
                            : null;

            if (textLayout != null) {
                Boolean isBold = (fragment.selectedTextOverlay != null &&
                        fragment.selectedTextOverlay.getTextLayout() != null)
                                ? fragment.selectedTextOverlay.getTextLayout().getFontFakeBold()
                                : null;


                        // The flag is read through the same non-null path as textLayout, so this
                        // only throws if the getter itself yields null.
                        Objects.requireNonNull(isBold);

                        textLayout.setFontFakeBold(!isBold);
            }
    }
}
