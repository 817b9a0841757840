/*
 * A movable text box for the editor: a RelativeLayout that inflates a layout holding the text view
 * and two button bars. The close button reports removal and the layout button reports a layout
 * change to the optional listener. Touches go to an OverlayTouchListener paired with a double-tap
 * detector, and a double tap toggles both bars and reports a layout change. The gesture fields are
 * public and are written here only to their initial values.
 */
package editor.ui;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.ui.editor.NikhilText;

public final class TextOverlayView extends RelativeLayout {

    public final PointF startPoint;
    public final PointF lastPoint;
    @Nullable
    public EditorActionListener listener;
    /**
     * Mode codes are stored per instance; mode itself starts at 0, which matches none of them.
     */
    public final int MODE_DRAG;
    public final int MODE_ZOOM;
    public final int MODE_ROTATE;
    public int mode;


    public float scale;


    public float lastX;
    public float lastY;


    public float touchX;
    public float touchY;


    public Rect bounds;
    public float[] pointerCoords;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout bottomLayout;

    // Distance between the first two pointers of the event
    public static float spacing(MotionEvent event) {
        // Needs at least two pointers; pointers at (0,0) and (3,4) give sqrt(9 + 16) = 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    public double mPrevAngle;

    public double mCurrAngle;

    /**
     * Set from the inflated layout in the constructor; setTextLayout can replace it, but the
     * buttons and listeners stay bound to this view.
     */
    @NonNull
    public NikhilText textLayout;

    public final double getMPrevAngle() {
        return this.mPrevAngle;
    }

    public final void setMPrevAngle(double angle) {
        this.mPrevAngle = angle;
    }

    public final double getMCurrAngle() {
        return this.mCurrAngle;
    }

    public final void setMCurrAngle(double angle) {
        this.mCurrAngle = angle;
    }

    @NonNull
    public final NikhilText getTextLayout() {
        return this.textLayout;
    }

    public final void setTextLayout(@NonNull NikhilText textLayout) {
        this.textLayout = textLayout;
    }

    public TextOverlayView(@NonNull Context context) {

        super(context, null, 0);

        MODE_DRAG = 1;
        MODE_ZOOM = 2;
        MODE_ROTATE = 3;
        mode = 0;
        startPoint = new PointF();
        lastPoint = new PointF();
        scale = 1.0f;

        // Inflating with attachToRoot true makes this view the parent, so the lookups below search
        // the inflated children, and the returned v is this view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_text_overlay, this, true);

        View vTop = v.findViewById(R.id.top_layout);
        this.topLayout = (ConstraintLayout) vTop;

        View vBottom = v.findViewById(R.id.bottom_layout);
        this.bottomLayout = (ConstraintLayout) vBottom;

        // The detector is only handed to the touch listener; double taps reach
        // OverlayDoubleTapListener only if that listener feeds events to it.
        GestureDetector doubleDetector = new GestureDetector(context, new OverlayDoubleTapListener());

        View vText = v.findViewById(R.id.text_layout);
        this.textLayout = (NikhilText) vText;

        ImageView btnRemove = v.findViewById(R.id.close_button);
        ImageView btnLayout = v.findViewById(R.id.layout_button);

        btnRemove.setOnClickListener(new OverlayRemoveClickListener(this));
        btnLayout.setOnClickListener(new ModeSwitchClickListener(0, this));


                this.setOnTouchListener(new OverlayTouchListener(this, doubleDetector));

    }

    public final class OverlayDoubleTapListener extends GestureDetector.SimpleOnGestureListener {


        @Override
        public boolean onDoubleTap(@NonNull MotionEvent event) {


            TextOverlayView overlay = TextOverlayView.this;

            // Each bar flips on its own: VISIBLE becomes GONE and any other state becomes VISIBLE,
            // so one hidden bar and one shown bar would swap.
            overlay.topLayout.setVisibility((overlay.topLayout.getVisibility() == View.VISIBLE ? true : false) ? View.GONE : View.VISIBLE);
            overlay.bottomLayout.setVisibility((overlay.bottomLayout.getVisibility() == View.VISIBLE ? true : false) ? View.GONE : View.VISIBLE);
            EditorActionListener listener = overlay.listener;
            if (listener != null) {
                listener.onLayoutChanged(overlay);
            }
            // Returning true marks the double tap as handled.
            return true;
        }


        @Override
        public void onLongPress(@NonNull MotionEvent e) {

        }


        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent event) {

            // Single taps are claimed but cause no action here, and long presses are ignored.
            return true;
        }
    }


}
