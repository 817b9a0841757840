/*
 * Client-side proxy implementing AppInstanceIdService over an IBinder. Each method writes its
 * arguments into a fresh data parcel from F() in a fixed order and passes its own integer with
 * that parcel. It then either reads a typed result from the reply parcel or returns without
 * reading anything. Query methods build lists with the CREATOR of the element type and recycle the
 * reply only after reading it. All other methods hand the data parcel to m0.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.S_2;
import com.google.android.gms.internal.measurement.U_2;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends S_2 implements AppInstanceIdService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // Every instance passes the same interface descriptor string to the superclass.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * The three strings are written in argument order. The reply is turned into a list with
     * ConditionalUserProperty.CREATOR and is recycled only after that, because the list is built
     * from the reply's contents.
     */
    @Override // measurement.AppInstanceIdService
    public final List<ConditionalUserProperty> getConditionalUserProperties(String str, String str2, String str3) {
        Parcel data = F();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = l0(data, 17);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Reply handling matches the three-string query, but the third argument is the AppMetadata
     * parcelable instead of a string.
     */
    @Override // measurement.AppInstanceIdService
    public final List<ConditionalUserProperty> getConditionalUserPropertiesFor(String str, String str2, AppMetadata appMetadata) {
        Parcel data = F();
        data.writeString(str);
        data.writeString(str2);
        U_2.c(data, appMetadata);
        Parcel reply = l0(data, 16);
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * The reply carries a single string, which is read before the reply is recycled.
     */
    @Override // measurement.AppInstanceIdService
    public final String getAppInstanceId(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        Parcel reply = l0(data, 11);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    /**
     * Returns the raw byte array from the reply. The EventData is written before the string, so
     * the writes must keep that order to line up with the reader.
     */
    @Override // measurement.AppInstanceIdService
    public final byte[] fetchEventBytes(EventData eventData, String str) {
        Parcel data = F();
        U_2.c(data, eventData);
        data.writeString(str);
        Parcel reply = l0(data, 9);
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    /**
     * The boolean is written as an int after the three strings: 1 for true and 0 for false.
     */
    @Override // measurement.AppInstanceIdService
    public final List<UserAttribute> getUserPropertiesFiltered(String str, String str2, String str3, boolean flag) {
        Parcel data = F();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = U_2.a;
        data.writeInt(flag ? 1 : 0);
        Parcel reply = l0(data, 15);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * Here the flag sits between the two strings and the metadata, a different position than in
     * getUserPropertiesFiltered, so the two encodings are not interchangeable.
     */
    @Override // measurement.AppInstanceIdService
    public final List<UserAttribute> getUserProperties(String str, String str2, boolean flag, AppMetadata appMetadata) {
        Parcel data = F();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = U_2.a;
        data.writeInt(flag ? 1 : 0);
        U_2.c(data, appMetadata);
        Parcel reply = l0(data, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttribute.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * The metadata is written before the bundle, and the reply is read as an EventRecord list.
     */
    @Override // measurement.AppInstanceIdService
    public final List<EventRecord> queryEventRecords(AppMetadata appMetadata, Bundle bundle) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        U_2.c(data, bundle);
        Parcel reply = l0(data, 24);
        ArrayList createTypedArrayList = reply.createTypedArrayList(EventRecord.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    /**
     * This setter reads no reply; the attribute is written before the metadata.
     */
    @Override // measurement.AppInstanceIdService
    public final void setUserProperty(UserAttribute userAttribute, AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, userAttribute);
        U_2.c(data, appMetadata);
        m0(data, 2);
    }

    /**
     * The long is written first, then the three strings in argument order.
     */
    @Override // measurement.AppInstanceIdService
    public final void addUserPropertyEvent(long value, String str, String str2, String str3) {
        Parcel data = F();
        data.writeLong(value);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        m0(data, 10);
    }

    /**
     * Each method that writes only the metadata differs from the others only in the integer passed
     * with the parcel, so that integer alone tells them apart.
     */
    @Override // measurement.AppInstanceIdService
    public final void clearData(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        m0(data, 25);
    }

    @Override // measurement.AppInstanceIdService
    public final void beginAppSession(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        m0(data, 4);
    }

    @Override // measurement.AppInstanceIdService
    public final void setMeasurementEnabled(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        m0(data, 6);
    }

    @Override // measurement.AppInstanceIdService
    public final void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, conditionalUserProperty);
        U_2.c(data, appMetadata);
        m0(data, 12);
    }

    @Override // measurement.AppInstanceIdService
    public final void resetAppData(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        m0(data, 26);
    }

    /**
     * The single EventParams result is taken from the reply with EventParams.CREATOR before the
     * reply is recycled.
     */
    @Override // measurement.AppInstanceIdService
    public final EventParams fetchConfig(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        Parcel reply = l0(data, 21);
        EventParams eventParams = U_2.a(reply, EventParams.CREATOR);
        reply.recycle();
        return eventParams;
    }

    /**
     * Unlike most methods here, the bundle is written before the metadata; logEvent uses the same
     * order.
     */
    @Override // measurement.AppInstanceIdService
    public final void performEventAction(AppMetadata appMetadata, Bundle bundle) {
        Parcel data = F();
        U_2.c(data, bundle);
        U_2.c(data, appMetadata);
        m0(data, 19);
    }

    @Override // measurement.AppInstanceIdService
    public final void setConsent(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        m0(data, 20);
    }

    @Override // measurement.AppInstanceIdService
    public final void resetData(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        m0(data, 18);
    }

    @Override // measurement.AppInstanceIdService
    public final void onAppBackgrounded(AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, appMetadata);
        m0(data, 27);
    }

    @Override // measurement.AppInstanceIdService
    public final void logEvent(AppMetadata appMetadata, Bundle bundle) {
        Parcel data = F();
        U_2.c(data, bundle);
        U_2.c(data, appMetadata);
        m0(data, 28);
    }

    /**
     * Writes the EventData and then the metadata, and reads no reply.
     */
    @Override // measurement.AppInstanceIdService
    public final void storeEventBytes(EventData eventData, AppMetadata appMetadata) {
        Parcel data = F();
        U_2.c(data, eventData);
        U_2.c(data, appMetadata);
        m0(data, 1);
    }
}
