package frame;

import app.frame.FrameImageView;

/**
 * Told when a photo of the collage is picked for editing, or let go.
 */
public interface FrameEventListener {
    /**
     * isEditing is true when the photo is picked and false when it is let go.
     */
    void onFrameEditingChanged(FrameImageView view, boolean isEditing);
}
