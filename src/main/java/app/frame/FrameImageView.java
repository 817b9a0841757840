package app.frame;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ellatix.minebex.template.PhotoItem;

import java.util.ArrayList;
import java.util.List;

import frame.FrameEventListener;
import photo.util.ImageMatrixUtils;

/**
 * One photo of a collage: draws its bitmap inside the slot's outline, drawn in by the space and rounded by the
 * corner radius. A tap picks it for editing (or lets it go), a drag moves the photo in its slot, a long press
 * starts dragging it onto another slot.
 */
public class FrameImageView extends View {
    private final PhotoItem photoItem;
    private Bitmap image;
    /**
     * Kept apart from image, so each filter starts from the unfiltered photo instead of stacking
     * on the last one.
     */
    private Bitmap originalBitmap;
    /**
     * Maps the bitmap into view pixels. refresh() resets it to a centre crop, dropping any drag.
     */
    public Matrix mImageMatrix = new Matrix();
    public Matrix mScaleMatrix = new Matrix();
    public float mViewWidth;
    public float mViewHeight;
    public float mOutputScale = 1f;
    public float mCorner;
    public float mSpace;
    public int mBackgroundColor;
    FrameEventListener frameEventListener;
    private boolean editing;
    /**
     * The same corners as path, kept as points so the drop target can test containment.
     */
    private final ArrayList<PointF> hitArea = new ArrayList<>();
    private final Path path = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public FrameImageView(Context context, PhotoItem photoItem) {
        super(context);
        this.photoItem = photoItem;
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(4f);
        selectionPaint.setColor(Color.rgb(255, 193, 7));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Unless the down event is claimed, the detector never sees the rest of the
                // gesture: no tap, scroll or long press.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                setEditing(!editing);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The distance is the last position minus the new one, so it is negated: a 10 px
                // drag right gives distanceX −10 and moves the photo +10.
                mImageMatrix.postTranslate(-distanceX, -distanceY);
                invalidate();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The view itself goes as local state, so the drop side learns which photo was
                // dragged; the clip data carries nothing.
                startDragAndDrop(ClipData.newPlainText("", ""), new DragShadowBuilder(FrameImageView.this), FrameImageView.this, 0);
            }
        });
    }

    public PhotoItem getPhotoItem() {
        return photoItem;
    }

    public Bitmap getImage() {
        return image;
    }

    /** A newly loaded (or swapped in) photo: it is also the original the filters start from. */
    public void setImage(Bitmap image) {
        this.image = image;
        // Both are replaced, so a new photo drops any filter applied to the previous one.
        this.originalBitmap = image;
        refresh();
    }

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public void setFilterImage(Bitmap bitmap) {
        // Only the shown bitmap changes; the original stays as the base for the next filter.
        this.image = bitmap;
        refresh();
    }

    /** The outline in this view's pixels, as the drop target tests it. */
    public List<PointF> getHitArea() {
        return hitArea;
    }

    /** Picks this photo for editing (letting go of any other of the collage), or lets it go. */
    void setEditing(boolean editing) {
        ViewGroup parent = (ViewGroup) getParent();
        // Only picking clears the siblings; letting go leaves them alone. Their flag is set
        // directly, so their listeners are not told.
        for (int i = 0; editing && parent != null && i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof FrameImageView && child != this) {
                ((FrameImageView) child).editing = false;
                child.invalidate();
            }
        }
        this.editing = editing;
        invalidate();
        if (frameEventListener != null) frameEventListener.onFrameEditingChanged(this, editing);
    }

    /** Lays the outline out again for the current size, space and bitmap, and redraws. */
    public void refresh() {
        float width = mViewWidth;
        float height = mViewHeight;
        path.reset();
        hitArea.clear();
        float centerX = 0;
        float centerY = 0;
        for (PointF point : photoItem.getPointList()) {
            // The centre is the mean of the corners in unit coordinates: (0,0), (1,0), (0,1) give
            // (1/3, 1/3).
            centerX += point.x / photoItem.getPointList().size();
            centerY += point.y / photoItem.getPointList().size();
        }
        // every corner moves in towards the middle by the space
        for (PointF point : photoItem.getPointList()) {
            // signum is −1, 0 or +1, so a corner level with the centre on an axis doesn't move on
            // that axis. With space 8, corner (0,0) of a 200-wide view lands at (8,8).
            float x = point.x * width + Math.signum(centerX - point.x) * mSpace;
            float y = point.y * height + Math.signum(centerY - point.y) * mSpace;
            hitArea.add(new PointF(x, y));
            // The first point starts the outline and the rest add edges; close() adds the edge
            // back to the start.
            if (path.isEmpty()) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        // With no bitmap or no size yet, the previous matrix is kept.
        if (image != null && width > 0 && height > 0) {
            mImageMatrix = ImageMatrixUtils.centerCropMatrix(width, height, image.getWidth(), image.getHeight());
        }
        // postInvalidate can be called from any thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The real laid-out size replaces the estimate the view was made with.
        mViewWidth = w;
        mViewHeight = h;
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A recycled bitmap can't be drawn, so the slot stays empty until a new bitmap is set.
        if (image != null && !image.isRecycled()) {
            // CLAMP repeats the edge pixels wherever the matrix leaves part of the outline
            // uncovered, for example after a drag.
            BitmapShader shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            shader.setLocalMatrix(mImageMatrix);
            paint.setShader(shader);
            // Rounds the corners only as drawn; the hit area keeps the sharp corners.
            paint.setPathEffect(new CornerPathEffect(mCorner));
            canvas.drawPath(path, paint);
        }
        if (editing) {
            selectionPaint.setPathEffect(new CornerPathEffect(mCorner));
            canvas.drawPath(path, selectionPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector's result decides whether this view keeps the gesture.
        return gestureDetector.onTouchEvent(event);
    }
}
