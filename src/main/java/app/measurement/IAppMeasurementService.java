/*
 * Declares, as an IInterface, the operations a client invokes on the measurement service, and most
 * of them take the AppMetadata of the calling app. AppBackgroundTask, ConsentRunnable and
 * MeasurementEnabledTask call sendAppBackgrounded, sendConsentSettings and setMeasurementEnabled
 * from queued runnables. Each of those runnables first checks that the client's service is
 * non-null.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IAppMeasurementService extends IInterface {
    void deliverMetadata(AppMetadata metadata);

    EventParams getEventParams(AppMetadata metadata);

    byte[] encodeEvent(EventData event, String tag);

    List<UserAttribute> getUserAttributes(String origin, String name, boolean includeAll, AppMetadata metadata);

    void setMeasurementEnabled(AppMetadata metadata);

    void sendConsentSettings(AppMetadata metadata);

    void sendEntry(long timestamp, String first, String second, String third);

    void refreshMetadata(AppMetadata metadata);

    void sendMetadataBundle(AppMetadata metadata, Bundle bundle);

    List<ConditionalProperty> getConditionalPropertiesForApp(String appId, String origin, String name);

    /**
     * Keyed by an explicit appId string instead of an AppMetadata, the same way
     * getConditionalPropertiesForApp is.
     */
    List<UserAttribute> getUserAttributesForApp(String appId, String origin, String name, boolean includeAll);

    String queryString(AppMetadata metadata);

    void setUserAttribute(UserAttribute attribute, AppMetadata metadata);

    void resetMetadata(AppMetadata metadata);

    void syncMetadata(AppMetadata metadata);

    List<QueryResult> queryResults(AppMetadata metadata, Bundle bundle);

    void sendBundle(AppMetadata metadata, Bundle bundle);

    void logEvent(EventData event, AppMetadata metadata);

    /**
     * AppBackgroundTask calls this only after finding the service non-null and passing the
     * metadata through checkNotNull.
     */
    void sendAppBackgrounded(AppMetadata metadata);

    List<ConditionalProperty> getConditionalProperties(String origin, String name, AppMetadata metadata);

    void setConditionalProperty(ConditionalProperty property, AppMetadata metadata);

    String getAppInstanceId(AppMetadata metadata);

    List<ConditionalUserProperty> getConditionalUserPropertiesFor(String appId, String origin, AppMetadata metadata);

    void resetAppData(AppMetadata metadata);
}
