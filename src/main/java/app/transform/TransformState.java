/*
 * Transform state for touch gestures: current and saved matrices, a mode, touch and mid points,
 * rotation, scale, flip and lock flags, opacity, zoom and pivots, carried across a Parcel. The
 * creator allocates the matrices and points, then replaces them with values read in the order
 * writeToParcel writes them. setMatrices and writeToParcel dereference the matrix fields, so they
 * need an instance whose matrices are set, such as one from the creator; a plain new
 * TransformState() leaves them null.
 */
package app.transform;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

public final class TransformState implements Parcelable {

    public static final TransformStateCreator CREATOR = new TransformStateCreator();

    public float dx;
    public Matrix matrix;
    public Matrix savedMatrix;
    public int mode;
    public PointF midPoint;
    public PointF touchPoint;
    public float rotation;
    public float scale;
    public float[] values;
    public boolean flipX;
    public boolean flipY;
    public boolean fitX;
    public boolean locked;
    public float opacity;
    public Matrix scaleMatrix;
    public Matrix savedScaleMatrix;
    public float zoom;
    public PointF pivot;
    public PointF savedPivot;

    // Distance between the first two pointers of the event
    public static float spacing(MotionEvent event) {
        // Needs at least two pointers, since index 1 must exist. For pointers at (1, 2) and (4,
        // 6), x = -3 and y = -4, so the result is sqrt(9 + 16) = 5.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    public static final class TransformStateCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The implicit no-argument constructor leaves every object field null, so the matrix
            // and point fields are given values here before any read.
            TransformState ts = new TransformState();
            ts.matrix = new Matrix();
            ts.savedMatrix = new Matrix();
            ts.mode = 0;
            ts.midPoint = new PointF();
            ts.touchPoint = new PointF();
            ts.rotation = 1.0f;
            ts.locked = true;
            ts.fitX = true;
            ts.flipY = true;
            ts.opacity = 1.0f;
            ts.scaleMatrix = new Matrix();
            ts.savedScaleMatrix = new Matrix();
            ts.zoom = -1.0f;
            ts.pivot = new PointF(0.0f, 0.0f);
            ts.savedPivot = new PointF(0.0f, 0.0f);
            // Each matrix travels as its nine values; readFloatArray throws if the written length
            // is not nine, and setValues loads them into a fresh Matrix.
            float[] matrixValues = new float[9];
            parcel.readFloatArray(matrixValues);
            ts.matrix = new Matrix();
            ts.matrix.setValues(matrixValues);
            float[] savedMatrixValues = new float[9];
            parcel.readFloatArray(savedMatrixValues);
            ts.savedMatrix = new Matrix();
            ts.savedMatrix.setValues(savedMatrixValues);
            // Reads must follow the same sequence writeToParcel uses, or every later value lands
            // in the wrong field.
            ts.mode = parcel.readInt();
            Parcelable next = parcel.readParcelable(PointF.class.getClassLoader());
            // A null point written by writeToParcel fails here with a NullPointerException instead
            // of leaving the field null.
            Intrinsics.checkNotNull(next);
            ts.midPoint = (PointF) next;
            Parcelable next2 = parcel.readParcelable(PointF.class.getClassLoader());
            Intrinsics.checkNotNull(next2);
            ts.touchPoint = (PointF) next2;
            ts.rotation = parcel.readFloat();
            ts.scale = parcel.readFloat();
            ts.dx = parcel.readFloat();
            // Flag order flipX, flipY, fitX, locked must match the array built in writeToParcel;
            // swapping two entries would silently swap those flags on restore.
            boolean[] flags = new boolean[4];
            parcel.readBooleanArray(flags);
            ts.flipX = flags[0];
            ts.flipY = flags[1];
            ts.fitX = flags[2];
            ts.locked = flags[3];
            ts.opacity = parcel.readFloat();
            float[] scaleMatrixValues = new float[9];
            parcel.readFloatArray(scaleMatrixValues);
            ts.scaleMatrix = new Matrix();
            ts.scaleMatrix.setValues(scaleMatrixValues);
            float[] savedScaleMatrixValues = new float[9];
            parcel.readFloatArray(savedScaleMatrixValues);
            ts.savedScaleMatrix = new Matrix();
            ts.savedScaleMatrix.setValues(savedScaleMatrixValues);
            ts.zoom = parcel.readFloat();
            Parcelable next3 = parcel.readParcelable(PointF.class.getClassLoader());
            Intrinsics.checkNotNull(next3);
            ts.pivot = (PointF) next3;
            Parcelable next4 = parcel.readParcelable(PointF.class.getClassLoader());
            Intrinsics.checkNotNull(next4);
            ts.savedPivot = (PointF) next4;
            return ts;
        }

        @Override
        public final Object[] newArray(int size) {
            // A typed array lets the platform build TransformState[] when unparcelling arrays.
            return new TransformState[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        float[] matrixValues = new float[9];
        // The matrix must be non-null here; getValues copies its nine entries into the array that
        // is written.
        this.matrix.getValues(matrixValues);
        dest.writeFloatArray(matrixValues);
        float[] savedMatrixValues = new float[9];
        this.savedMatrix.getValues(savedMatrixValues);
        dest.writeFloatArray(savedMatrixValues);
        dest.writeInt(this.mode);
        // Points are written with writeParcelable, and the creator rejects nulls, so both points
        // must be set before writing.
        dest.writeParcelable(this.midPoint, flags);
        dest.writeParcelable(this.touchPoint, flags);
        dest.writeFloat(this.rotation);
        dest.writeFloat(this.scale);
        dest.writeFloat(this.dx);
        dest.writeBooleanArray(new boolean[]{this.flipX, this.flipY, this.fitX, this.locked});
        dest.writeFloat(this.opacity);
        float[] scaleMatrixValues = new float[9];
        this.scaleMatrix.getValues(scaleMatrixValues);
        dest.writeFloatArray(scaleMatrixValues);
        float[] savedScaleMatrixValues = new float[9];
        this.savedScaleMatrix.getValues(savedScaleMatrixValues);
        dest.writeFloatArray(savedScaleMatrixValues);
        dest.writeFloat(this.zoom);
        dest.writeParcelable(this.pivot, flags);
        dest.writeParcelable(this.savedPivot, flags);
    }

    public final void setMatrices(Matrix matrix, Matrix scaleMatrix) {
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        Intrinsics.checkNotNullParameter(scaleMatrix, "scaleMatrix");
        // Matrix.set copies values rather than keeping the argument, so later edits to the
        // caller's matrices do not reach this state, and each saved copy starts equal to its
        // current one.
        this.matrix.set(matrix);
        this.savedMatrix.set(matrix);
        this.scaleMatrix.set(scaleMatrix);
        this.savedScaleMatrix.set(scaleMatrix);
    }
}
