/*
 * Forwards a click to the editor fragment's onActionClick, carrying no state beyond the fragment
 * reference.
 */
package editor.ui;

import android.view.View;

import com.ellatix.telugumemes.ui.editor.EditorFragment;

public final class FragmentActionClickListener implements View.OnClickListener {


    public final EditorFragment fragment;

    public FragmentActionClickListener(EditorFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View vw) {
        fragment.onActionClick();
    }
}
