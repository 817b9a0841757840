package editor;

import com.ellatix.telugumemes.ui.editor.EditorFragment;

/**
 * Told when the editor's result is asked for (save or share).
 */
public interface EditorListener {
    /**
     * Receives the editor fragment whose save or share was asked for.
     */
    void onAction(EditorFragment fragment);
}
