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
        TextOverlayView o = overlay;
        detector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (o.listener != null) {
                    o.listener.onTextEdited(o);
                }
                if (o.bounds == null) {
                    o.bounds = new Rect();
                    o.pointerCoords = new float[2];
                }
                o.lastX = event.getRawX();
                o.lastY = event.getRawY();
                o.startPoint.set(o.getX(), o.getY());
                o.bottomLayout.getHitRect(o.bounds);
                if (o.bottomLayout.getVisibility() == View.VISIBLE && o.bounds.contains((int) event.getX(), (int) event.getY())) {
                    // The turn is measured around the overlay's centre, in screen coordinates.
                    int[] location = new int[2];
                    ((View) o.getParent()).getLocationOnScreen(location);
                    o.pointerCoords[0] = location[0] + o.getX() + o.getWidth() / 2f;
                    o.pointerCoords[1] = location[1] + o.getY() + o.getHeight() / 2f;
                    o.mPrevAngle = angle(o.pointerCoords[0], o.pointerCoords[1], o.lastX, o.lastY);
                    o.mode = o.MODE_ROTATE;
                } else {
                    o.mode = o.MODE_DRAG;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    o.touchX = TextOverlayView.spacing(event);
                    o.mPrevAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    o.mode = o.MODE_ZOOM;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (o.mode == o.MODE_DRAG) {
                    o.lastPoint.set(o.startPoint.x + event.getRawX() - o.lastX, o.startPoint.y + event.getRawY() - o.lastY);
                    o.setX(o.lastPoint.x);
                    o.setY(o.lastPoint.y);
                } else if (o.mode == o.MODE_ZOOM && event.getPointerCount() >= 2 && o.touchX > 0) {
                    // The pointers come in the overlay's own (scaled, turned) coordinates, so the
                    // change is applied to the current scale and turn against the values at the
                    // second finger's touch, which holds still while the fingers do.
                    o.scale = o.getScaleX() * TextOverlayView.spacing(event) / o.touchX;
                    o.setScaleX(o.scale);
                    o.setScaleY(o.scale);
                    o.mCurrAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    o.setRotation((float) (o.getRotation() + o.mCurrAngle - o.mPrevAngle));
                } else if (o.mode == o.MODE_ROTATE) {
                    o.mCurrAngle = angle(o.pointerCoords[0], o.pointerCoords[1], event.getRawX(), event.getRawY());
                    o.setRotation((float) (o.getRotation() + o.mCurrAngle - o.mPrevAngle));
                    o.mPrevAngle = o.mCurrAngle;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                o.mode = 0;
                break;
            default:
                break;
        }
        return true;
    }

    // Direction in degrees from the first point to the second
    private static double angle(float x1, float y1, float x2, float y2) {
        return Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
