/*
 * Callbacks that the action adapter and text overlays call; onItemAction gets the tapped action,
 * and the overlay methods get the overlay involved.
 */
package editor.ui;

import androidx.annotation.NonNull;

import app.share.TextAction;

public interface EditorActionListener {
    void onItemAction(TextAction action);
    void onTextEdited(@NonNull TextOverlayView overlay);
    void onLayoutChanged(@NonNull TextOverlayView overlay);
    void onOverlayRemoved(@NonNull TextOverlayView overlay);
    void onClearSelection();
}
