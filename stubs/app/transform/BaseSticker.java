// Stand-in for the sticker base class of app/transform/ImageSticker (its library is served in no
// version): the fields ImageSticker reads back, written to the parcel in the same order.
package app.transform;

import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSticker implements Parcelable {
    public boolean selectable;
    public boolean removable;
    public boolean editable;
    public int type;
    public int id;
    public int layer;
    public int order;
    public float posX;
    public float posY;
    public float angle;
    public float scaleX;
    public float scaleY;
    public float skewX;
    public float skewY;
    public float pivotX;
    public float pivotY;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;
    public float alpha;
    public float hueShift;
    public float saturation;
    public int blendMode;

    public abstract void draw(Canvas canvas);

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBooleanArray(new boolean[]{selectable, removable, editable});
        dest.writeInt(type);
        dest.writeInt(id);
        dest.writeInt(layer);
        dest.writeInt(order);
        for (float value : new float[]{posX, posY, angle, scaleX, scaleY, skewX, skewY, pivotX, pivotY,
                shadowRadius, shadowDx, shadowDy, alpha, hueShift, saturation}) {
            dest.writeFloat(value);
        }
        dest.writeInt(blendMode);
    }
}
