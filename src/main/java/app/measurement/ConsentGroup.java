/*
 * Maps each consent group to the consent types it covers: STORAGE to ad storage and analytics
 * storage, DMA to ad user data.
 */
package app.measurement;

public enum ConsentGroup {
    STORAGE(ConsentSettings.ConsentType.AD_STORAGE, ConsentSettings.ConsentType.ANALYTICS_STORAGE),
    DMA(ConsentSettings.ConsentType.AD_USER_DATA);
    
    public final ConsentSettings.ConsentType[] consentTypes;

    ConsentGroup(ConsentSettings.ConsentType... types) {
        this.consentTypes = types;
    }
}
