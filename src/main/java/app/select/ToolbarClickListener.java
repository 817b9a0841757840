/*
 * One click handler used by two screens, chosen by kind. Kind 0 clears the select fragment's photo
 * selection, and any other kind toggles strike-through on the editor fragment's selected text
 * overlay. Each branch casts target, so target must be the fragment type that its kind expects.
 * The clear branch debounces through the fragment's lastClickTime, publishes the emptied selection
 * through the photos LiveData and resets the count label. The editor branch does nothing when no
 * overlay or text layout is selected.
 */
package app.select;

import kotlin.jvm.internal.Intrinsics;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ellatix.minebex.selectFragment.SelectFragment;
import com.ellatix.telugumemes.ui.editor.EditorFragment;
import com.ellatix.telugumemes.ui.editor.NikhilText;

import editor.ui.TextOverlayView;

import java.util.ArrayList;

public final class ToolbarClickListener implements View.OnClickListener {
    public final Fragment target;
    public final int kind;

    public ToolbarClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectFragment selectFragment = (SelectFragment) this.target;
                Intrinsics.checkNotNullParameter(selectFragment, "this$0");
                // A second tap within a second is ignored.
                if (SystemClock.elapsedRealtime() - selectFragment.lastClickTime >= 1000) {
                    // Only accepted taps move the timestamp, e.g. taps at 0 ms and 1500 ms both
                    // run, while one at 800 ms is dropped without extending the wait.
                    selectFragment.lastClickTime = SystemClock.elapsedRealtime();
                } else {
                    return;
                }
                SelectViewModel viewModel = (SelectViewModel) selectFragment.viewModelDelegate.getValue();
                ArrayList selectedPhotos = viewModel.selectedPhotos;
                // The list is cleared in place and then set as the value, so observers receive
                // this same, now empty, instance.
                selectedPhotos.clear();
                viewModel.photos.setValue(selectedPhotos);
                TextView textImgcount = selectFragment.getBinding().textImgcount;
                Intrinsics.checkNotNullExpressionValue(textImgcount, "textImgcount");
                textImgcount.setText("Select upto 10 photo(s)");
                return;
            default:
                EditorFragment editorFragment = (EditorFragment) this.target;
                Intrinsics.checkNotNullParameter(editorFragment, "this$0");
                TextOverlayView overlay = editorFragment.selectedTextOverlay;
                Boolean strikeThrough = null;
                NikhilText textLayout = overlay != null ? overlay.getTextLayout() : null;
                if (textLayout != null) {
                    TextOverlayView currentOverlay = editorFragment.selectedTextOverlay;
                    if (currentOverlay != null) {
                        NikhilText currentLayout = currentOverlay.getTextLayout();
                        if (currentLayout != null) {
                            strikeThrough = currentLayout.getFontStrikeThrough();
                        }
                    }
                    // Throws if the strike-through flag read back is null.
                    Intrinsics.checkNotNull(strikeThrough);
                    textLayout.setFontStrikeThrough(Boolean.valueOf(!strikeThrough.booleanValue()));
                    return;
                }
                return;
        }
    }
}
