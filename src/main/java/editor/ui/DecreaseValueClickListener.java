/*
 * Lowers by one step whichever text property the editor fragment's current action selects, then
 * asks the fragment to refresh the shown value. Font size is written straight to the selected text
 * layout. Shadow, stroke and letter spacing are turned into a step count and handed to fragment
 * setters, and background alpha is lowered by one and handed to its setter. Each handled case
 * needs a selected overlay with a text layout, or requireNonNull throws NullPointerException.
 */
package editor.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ellatix.telugumemes.ui.editor.EditorFragment;
import com.ellatix.telugumemes.ui.editor.NikhilText;

import java.util.Objects;

/**
 * Retrieves the current value of the selected text attribute (font size, shadow, etc.),
 * decreases it within predefined limits, and updates the UI.
 */
public final class DecreaseValueClickListener implements View.OnClickListener {

    public final EditorFragment fragment;

    public DecreaseValueClickListener(@NonNull EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View vw) {
        // 2: font size, 8: shadow, 9: stroke, 10: background, 11: letter spacing
        switch (fragment.currentAction.ordinal()) {
            case 2:
                Integer fontSize = (fragment.selectedTextOverlay != null && fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getFontSize()
                        : null;

                        Objects.requireNonNull(fontSize);

                        // Font size stops at 0: a size of 1 becomes 0, and a size of 0 is left as
                        // is.
                        if (fontSize > 0) {
                            int newSize = fontSize - 1;
                            NikhilText textLayout = (fragment.selectedTextOverlay != null &&
                                    fragment.selectedTextOverlay.getTextLayout() != null)
                                            ? fragment.selectedTextOverlay.getTextLayout()
                                            : null;

                    if (textLayout != null) {
                        textLayout.setFontSize(newSize);
                    }
                }
                break;

            case 8:
                Float shadowWidth = (fragment.selectedTextOverlay != null &&
                        fragment.selectedTextOverlay.getTextLayout() != null)
                                ? fragment.selectedTextOverlay.getTextLayout().getCustomShadowWidth()
                                : null;


                        Objects.requireNonNull(shadowWidth);

                        // The width is counted in 0.5 steps, one is taken off and the fraction is
                        // dropped: a width of 1.5 gives 3 - 1 = 2. No floor is checked here, so a
                        // width of 0 gives -1.
                        int shadowSize = (int) (shadowWidth / 0.5f - 1);
                        fragment.setShadowSize(shadowSize);
                break;

            case 9:
                Float strokeWidth = (fragment.selectedTextOverlay != null &&
                        fragment.selectedTextOverlay.getTextLayout() != null)
                                ? fragment.selectedTextOverlay.getTextLayout().getCustomStrokeWidth()
                                : null;


                        Objects.requireNonNull(strokeWidth);

                        // Stroke steps are 0.2 wide. Float division can land just below a whole
                        // number, so the quotient is rounded before one step is taken off.
                        int strokeSize = Math.round(strokeWidth / 0.2f) - 1;
                        // Example: a width of 0.6 divides to about 3, rounds to 3, and 2 is passed
                        // on.
                        fragment.setStrokeSize(strokeSize);
                break;

            case 10:
                Integer alpha = (fragment.selectedTextOverlay != null && fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getBackgroundAlpha()
                        : null;


                        Objects.requireNonNull(alpha);

                        // Alpha stops at 0, so repeated clicks cannot take it below zero.
                        if (alpha > 0) {
                            int newAlpha = alpha - 1;
                            fragment.setBackgroundAlpha(newAlpha);
                        }
                        break;

                        case 11:
                Float spacing = (fragment.selectedTextOverlay != null &&
                        fragment.selectedTextOverlay.getTextLayout() != null)
                                ? fragment.selectedTextOverlay.getTextLayout().getCustomLetterSpacing()
                                : null;


                        Objects.requireNonNull(spacing);

                        // Spacing is counted in 0.01 steps, with one taken off and the fraction
                        // truncated; as with shadow, no floor is checked, so a spacing of 0 gives
                        // -1.
                        int decrement = (int) (spacing / 0.01f - 1);
                fragment.setLetterSpacing(decrement);
                break;


            default:
            // Do nothing if the case doesn't match
            break;
        }

        // Runs for every action, including those the switch ignores, so the shown value is
        // refreshed even when nothing changed.
        fragment.updateActionValue(fragment.currentAction);
    }
}
