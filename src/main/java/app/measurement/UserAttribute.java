/*
 * Holds one named user attribute with a timestamp, an origin and a value kept in whichever of
 * three typed slots fits it, and writes itself to a Parcel field by field. The full constructor
 * reads a version-1 float into the double slot. The typed constructor sorts a Long, String or
 * Double into its slot and rejects any other type.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import app.serial.ParcelWriter;

public final class UserAttribute extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserAttribute> CREATOR = new UserAttributeCreator();

    public final int version;

    public final String name;

    public final long timestamp;

    public final Long longValue;

    public final Double doubleValue;

    public final String stringValue;

    public final String origin;

    public UserAttribute(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Version 1 widens floatValue to double and ignores doubleValue; any other version ignores
        // floatValue. For example, version 1 with 1.5f stores 1.5.
        if (version == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    /**
     * Checks long, then double, then string, so when several are set the first one wins; when all
     * are null it returns null.
     */
    public final Object getValue() {
        Long l = this.longValue;
        if (l != null) {
            return l;
        }
        Double d = this.doubleValue;
        if (d != null) {
            return d;
        }
        String str = this.stringValue;
        if (str != null) {
            return str;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObject(parcel, 20293);
        // The declared sizes, 4 and 8, match the int and the long written right after each header.
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(this.timestamp);
        Long l = this.longValue;
        // A null long or double writes no field at all, so a reader sees it as absent rather than
        // as zero.
        if (l != null) {
            ParcelWriter.writeFieldHeader(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, this.stringValue);
        ParcelWriter.writeString(parcel, 7, this.origin);
        Double d = this.doubleValue;
        if (d != null) {
            ParcelWriter.writeFieldHeader(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        ParcelWriter.endObject(parcel, header);
    }

    public UserAttribute(long timestamp, Object value, String name, String origin) {
        // A null or empty name throws before any field is set.
        Preconditions.checkNotEmpty(name);
        this.version = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three slots null, so getValue returns null.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else if (value instanceof Double) {
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        } else {
            // Only Long, String and Double are accepted, so an Integer 5 or any Float throws here.
            throw new IllegalArgumentException("User attribute given of un-supported type");
        }
    }

    public UserAttribute(UserAttributeDraft userAttributeDraft) {
        // Passes the draft's timestamp, value, name and origin on, so the same name and type rules
        // apply.
        this(userAttributeDraft.timestamp, userAttributeDraft.value, userAttributeDraft.name, userAttributeDraft.origin);
    }
}
