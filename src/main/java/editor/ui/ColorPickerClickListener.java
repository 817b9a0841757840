package editor.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ellatix.telugumemes.ui.editor.EditorFragment;

/**
 * Handles the UI logic when a user clicks the color picker for the currently selected text style.
 * It determines the current color of the specific text attribute (e.g., shadow, stroke)
 * and passes it to the fragment.
 */
public final class ColorPickerClickListener implements View.OnClickListener {

    public final EditorFragment fragment;

    public ColorPickerClickListener(@NonNull EditorFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the color picker with the current color of the attribute being edited. The color may
     * be null if no text overlay is selected. For any other action, nothing happens.
     */
    @Override
    public void onClick(View vw) {
        Integer color = null;

        // 8: shadow, 9: stroke, 10: background
        switch (fragment.currentAction.ordinal()) {
            case 8:
                color = (fragment.selectedTextOverlay != null &&
                        fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getCustomShadowColor()
                        : null;
                break;

            case 9:
                color = (fragment.selectedTextOverlay != null && fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getCustomStrokeColor()
                        : null;
                break;

            case 10:
                color = (fragment.selectedTextOverlay != null && fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getCustomBackgroundColor()
                        : null;
                break;

            default:
                return;
        }
        fragment.showColorPicker(color);


    }
}
