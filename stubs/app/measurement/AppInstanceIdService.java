// Stand-in for a measurement SDK internal (its role has no public served class), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package app.measurement;

public interface AppInstanceIdService {
    public default void addUserPropertyEvent(long a0, String a1, String a2, String a3) throws android.os.RemoteException {
    }

    public default void beginAppSession(app.measurement.AppMetadata a0) throws android.os.RemoteException {
    }

    public default void clearData(app.measurement.AppMetadata a0) throws android.os.RemoteException {
    }

    public default Object fetchConfig(app.measurement.AppMetadata a0) throws android.os.RemoteException {
        return null;
    }

    public default Object fetchEventBytes(app.measurement.EventData a0, String a1) throws android.os.RemoteException {
        return null;
    }

    public default Object getAppInstanceId(app.measurement.AppMetadata a0) throws android.os.RemoteException {
        return null;
    }

    public default Object getConditionalUserProperties(String a0, String a1, String a2) throws android.os.RemoteException {
        return null;
    }

    public default Object getConditionalUserPropertiesFor(String a0, String a1, app.measurement.AppMetadata a2) throws android.os.RemoteException {
        return null;
    }

    public default Object getUserProperties(String a0, String a1, boolean a2, app.measurement.AppMetadata a3) throws android.os.RemoteException {
        return null;
    }

    public default Object getUserPropertiesFiltered(String a0, String a1, String a2, boolean a3) throws android.os.RemoteException {
        return null;
    }

    public default void logEvent(app.measurement.AppMetadata a0, android.os.Bundle a1) throws android.os.RemoteException {
    }

    public default void onAppBackgrounded(app.measurement.AppMetadata a0) throws android.os.RemoteException {
    }

    public default void performEventAction(app.measurement.AppMetadata a0, android.os.Bundle a1) throws android.os.RemoteException {
    }

    public default Object queryEventRecords(app.measurement.AppMetadata a0, android.os.Bundle a1) throws android.os.RemoteException {
        return null;
    }

    public default void resetAppData(app.measurement.AppMetadata a0) throws android.os.RemoteException {
    }

    public default void resetData(app.measurement.AppMetadata a0) throws android.os.RemoteException {
    }

    public default void setConditionalUserProperty(app.measurement.ConditionalUserProperty a0, app.measurement.AppMetadata a1) throws android.os.RemoteException {
    }

    public default void setConsent(app.measurement.AppMetadata a0) throws android.os.RemoteException {
    }

    public default void setMeasurementEnabled(app.measurement.AppMetadata a0) throws android.os.RemoteException {
    }

    public default void setUserProperty(app.measurement.UserAttribute a0, app.measurement.AppMetadata a1) throws android.os.RemoteException {
    }

    public default void storeEventBytes(app.measurement.EventData a0, app.measurement.AppMetadata a1) throws android.os.RemoteException {
    }
}
