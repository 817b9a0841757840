package editor.ui;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves a text overlay with one finger, scales and turns it with two, and turns it when the drag
 * starts on its bottom bar. Every event also goes to the double-tap detector, and a touch down
 * selects the overlay.
 */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final TextOverlayView overlay;
    public final GestureDetector detector;

    public OverlayTouchListener(TextOverlayView overlay, GestureDetector detector) {
        this.overlay = overlay;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The double-tap detector sees every event before the mode switch, and the event is always
        // consumed.
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (overlay.listener != null) {
                    overlay.listener.onTextEdited(overlay);
                }
                // Both buffers are made on the first touch and reused for later ones.
                if (overlay.bounds == null) {
                    overlay.bounds = new Rect();
                    overlay.pointerCoords = new float[2];
                }
                // Raw coordinates are screen based, so the drag does not depend on the overlay's
                // own scale or turn.
                overlay.lastX = event.getRawX();
                overlay.lastY = event.getRawY();
                overlay.startPoint.set(overlay.getX(), overlay.getY());
                // The hit rect is in the overlay's coordinates, the same frame as event.getX and
                // getY.
                overlay.bottomLayout.getHitRect(overlay.bounds);
                if (overlay.bottomLayout.getVisibility() == View.VISIBLE && overlay.bounds.contains((int) event.getX(), (int) event.getY())) {
                    // The turn is measured around the overlay's centre, in screen coordinates.
                    int[] location = new int[2];
                    ((View) overlay.getParent()).getLocationOnScreen(location);
                    overlay.pointerCoords[0] = location[0] + overlay.getX() + overlay.getWidth() / 2f;
                    overlay.pointerCoords[1] = location[1] + overlay.getY() + overlay.getHeight() / 2f;
                    overlay.mPrevAngle = angle(overlay.pointerCoords[0], overlay.pointerCoords[1], overlay.lastX, overlay.lastY);
                    overlay.mode = overlay.MODE_ROTATE;
                } else {
                    overlay.mode = overlay.MODE_DRAG;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a zoom; a third leaves the mode and the reference
                // values as they are.
                if (event.getPointerCount() == 2) {
                    overlay.touchX = TextOverlayView.spacing(event);
                    overlay.mPrevAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    overlay.mode = overlay.MODE_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (overlay.mode == overlay.MODE_DRAG) {
                    // The new position is the start plus the raw finger offset. For example, start
                    // x 100, down at raw 300 and now at 340 gives x 140.
                    overlay.lastPoint.set(overlay.startPoint.x + event.getRawX() - overlay.lastX, overlay.startPoint.y + event.getRawY() - overlay.lastY);
                    overlay.setX(overlay.lastPoint.x);
                    overlay.setY(overlay.lastPoint.y);
                } else if (overlay.mode == overlay.MODE_ZOOM && event.getPointerCount() >= 2 && overlay.touchX > 0) {
                    // The pointers come in the overlay's own (scaled, turned) coordinates, so the
                    // change is applied to the current scale and turn against the values at the
                    // second finger's touch, which holds still while the fingers do.
                    overlay.scale = overlay.getScaleX() * TextOverlayView.spacing(event) / overlay.touchX;
                    // Both axes take the same factor, so the text keeps its proportions.
                    overlay.setScaleX(overlay.scale);
                    overlay.setScaleY(overlay.scale);
                    overlay.mCurrAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    overlay.setRotation((float) (overlay.getRotation() + overlay.mCurrAngle - overlay.mPrevAngle));
                } else if (overlay.mode == overlay.MODE_ROTATE) {
                    overlay.mCurrAngle = angle(overlay.pointerCoords[0], overlay.pointerCoords[1], event.getRawX(), event.getRawY());
                    overlay.setRotation((float) (overlay.getRotation() + overlay.mCurrAngle - overlay.mPrevAngle));
                    // In rotate mode the reference moves with each step, so each move adds only
                    // the angle since the last one.
                    overlay.mPrevAngle = overlay.mCurrAngle;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the gesture, and the fingers still down do nothing until
                // a new touch starts one.
                overlay.mode = 0;
                break;
            default:
                break;
        }
        return true;
    }

    // Direction in degrees from the first point to the second
    private static double angle(float x1, float y1, float x2, float y2) {
        // The result runs from -180 to 180, with 0 pointing right. Because y grows downward, (0,0)
        // to (0,10) gives 90.
        return Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
