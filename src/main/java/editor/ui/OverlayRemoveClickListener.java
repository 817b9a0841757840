/*
 * Reports a close-button click on an overlay to its listener through onOverlayRemoved; without a
 * listener nothing happens, and nothing is detached here.
 */
package editor.ui;

import android.view.View;

public final class OverlayRemoveClickListener implements View.OnClickListener {
    public final TextOverlayView overlay;

    public OverlayRemoveClickListener(TextOverlayView overlay) {
        this.overlay = overlay;
    }


    @Override
    public void onClick(View vw) {

        EditorActionListener listener = overlay.listener;
        if(listener!=null){
            listener.onOverlayRemoved(overlay);
        }

    }
}
