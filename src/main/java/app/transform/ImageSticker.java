/*
 * Parcelable image sticker that adds an image uri, drawing settings and a bounds rectangle to the
 * inherited transform fields. The parcel constructor restores the inherited fields one by one and
 * then its own, while writeToParcel lets the parent write first and then appends its own fields in
 * the same order, so the two sides must change together. ImageStickerCreator is what the platform
 * calls to rebuild instances from a parcel.
 */
package app.transform;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImageSticker extends BaseSticker {

    public static final ImageStickerCreator CREATOR = new ImageStickerCreator();

    /**
     * The parcel constructor replaces these defaults, all but paint, with values read from the
     * parcel.
     */
    public double ratio = 0.25d;
    public final Uri uri;
    public int index = -1;
    public boolean flipped;
    public int color = -16711936; // Color.GREEN
    public float strokeWidth = 3f;
    public RectF bounds = new RectF();
    public final Paint paint = new Paint(1);
    public boolean visible = true;

    @Override
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.save();
    }

    public ImageSticker(Parcel parcel) {
        // The drawable is created but never kept
        new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0, -7829368});
        Intrinsics.checkNotNullParameter(parcel, "in");
        // Inherited fields are read in the exact order the parent's writeToParcel must write them;
        // a three-flag array of any other length makes readBooleanArray throw.
        boolean[] flags = new boolean[3];
        parcel.readBooleanArray(flags);
        this.selectable = flags[0];
        this.removable = flags[1];
        this.editable = flags[2];
        this.type = parcel.readInt();
        this.id = parcel.readInt();
        this.layer = parcel.readInt();
        this.order = parcel.readInt();
        this.posX = parcel.readFloat();
        this.posY = parcel.readFloat();
        this.angle = parcel.readFloat();
        this.scaleX = parcel.readFloat();
        this.scaleY = parcel.readFloat();
        this.skewX = parcel.readFloat();
        this.skewY = parcel.readFloat();
        this.pivotX = parcel.readFloat();
        this.pivotY = parcel.readFloat();
        this.shadowRadius = parcel.readFloat();
        this.shadowDx = parcel.readFloat();
        this.shadowDy = parcel.readFloat();
        this.alpha = parcel.readFloat();
        this.hueShift = parcel.readFloat();
        this.saturation = parcel.readFloat();
        this.blendMode = parcel.readInt();
        // From here the reads mirror this class's writeToParcel field for field, so adding or
        // moving a field means editing both.
        this.ratio = parcel.readDouble();
        // The field is final, so this read is its only assignment; it stays null if a null uri was
        // written.
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
        this.index = parcel.readInt();
        // Sized two to match the flipped and visible array written below; any other size makes
        // readBooleanArray throw.
        boolean[] flags2 = new boolean[2];
        parcel.readBooleanArray(flags2);
        this.flipped = flags2[0];
        this.visible = flags2[1];
        this.color = parcel.readInt();
        this.strokeWidth = parcel.readFloat();
        this.bounds = parcel.readParcelable(RectF.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Parent fields go first so the constructor can read them before ratio.
        super.writeToParcel(dest, flags);
        dest.writeDouble(this.ratio);
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.index);
        dest.writeBooleanArray(new boolean[]{this.flipped, this.visible});
        dest.writeInt(this.color);
        dest.writeFloat(this.strokeWidth);
        dest.writeParcelable(this.bounds, flags);
    }

    public static final class ImageStickerCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ImageSticker(parcel);
        }

        @Override
        public final Object[] newArray(int size) {
            // A typed array lets arrays of stickers unparcel as ImageSticker[].
            return new ImageSticker[size];
        }
    }
}
