/*
 * Raises by one step whichever text property the editor fragment's current action selects,
 * mirroring the decrease listener, and then refreshes the shown value. Font size goes straight to
 * the text layout and stops at 100. Shadow, stroke and letter spacing become step counts passed to
 * fragment setters, and alpha stops at 255. A selected overlay with a text layout is required in
 * each handled case, or requireNonNull throws NullPointerException.
 */
package editor.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ellatix.telugumemes.ui.editor.EditorFragment;
import com.ellatix.telugumemes.ui.editor.NikhilText;

import java.util.Objects;

/**
 * Retrieves the current value of the selected text attribute (font size, shadow, etc.),
 * increases it within predefined limits, and updates the UI.
 */
public final class IncreaseValueClickListener implements View.OnClickListener {

    public final EditorFragment fragment;

    public IncreaseValueClickListener(@NonNull EditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 2: font size, 8: shadow, 9: stroke, 10: background, 11: letter spacing
        switch (fragment.currentAction.ordinal()) {
            case 2:
                Integer fontSize = (fragment.selectedTextOverlay != null && fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getFontSize()
                        : null;

                Objects.requireNonNull(fontSize);

                // A size of 99 becomes 100; at 100 the click leaves it unchanged.
                if (fontSize < 100) {
                    int newSize = fontSize + 1;
                    NikhilText textLayout = (fragment.selectedTextOverlay != null && fragment.selectedTextOverlay.getTextLayout() != null)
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

                // The width is counted in 0.5 steps, one is added and the result is truncated: 1.0
                // gives 2 + 1 = 3. Unlike font size and alpha, no ceiling is checked here.
                int shadowSize = (int) (shadowWidth / 0.5f + 1);
                fragment.setShadowSize(shadowSize);
                break;

            case 9:
                Float strokeWidth = (fragment.selectedTextOverlay != null &&
                        fragment.selectedTextOverlay.getTextLayout() != null)
                                ? fragment.selectedTextOverlay.getTextLayout().getCustomStrokeWidth()
                                : null;


                        Objects.requireNonNull(strokeWidth);

                        // The width is counted in 0.2 steps, one is added and the fraction is
                        // dropped: 0.4 gives 2 + 1 = 3.
                        int strokeSize = (int) (strokeWidth / 0.2f + 1);
                        fragment.setStrokeSize(strokeSize);

                break;

            case 10:
                Integer alpha = (fragment.selectedTextOverlay != null && fragment.selectedTextOverlay.getTextLayout() != null)
                        ? fragment.selectedTextOverlay.getTextLayout().getBackgroundAlpha()
                        : null;


                        Objects.requireNonNull(alpha);

                        // Alpha is capped at 255, the top of Android's alpha range.
                        if (alpha < 255) {
                            fragment.setBackgroundAlpha(alpha + 1);
                        }
                        break;


                        case 11:
                Float spacing = (fragment.selectedTextOverlay != null &&
                        fragment.selectedTextOverlay.getTextLayout() != null)
                                ? fragment.selectedTextOverlay.getTextLayout().getCustomLetterSpacing()
                                : null;


                        Objects.requireNonNull(spacing);

                        // Spacing is counted in 0.01 steps, one is added and the result is
                        // truncated; no ceiling is checked here.
                        int increment = (int) (spacing / 0.01f + 1);
                fragment.setLetterSpacing(increment);

                        break;



            default:
            // Do nothing if the case doesn't match
            break;



        }

        // Called after every action, matched or not, so the fragment is asked to update the shown
        // value on each click.
        fragment.updateActionValue(fragment.currentAction);
    }
}
