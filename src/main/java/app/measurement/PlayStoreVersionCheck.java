package app.measurement;

/**
 * Checks whether the installed Play Store is new enough for the Install Referrer path. Any failure
 * counts as not compatible rather than being thrown.
 */
public final class PlayStoreVersionCheck {
    public final ServiceHolder2 host;

    public PlayStoreVersionCheck(AppMeasurementImpl appMeasurement) {
        this.host = appMeasurement.serviceHolder;
    }

    public final boolean isPlayStoreCompatible() {
        ServiceHolder2 host = this.host;
        int versionCode;
        try {
            com.google.android.gms.common.wrappers.PackageManagerWrapper packageManager = com.google.android.gms.common.wrappers.Wrappers.packageManager(host.context);
            if (packageManager == null) {
                LoggerHost logger = host.logger;
                ServiceHolder2.ensureInitialized(logger);
                logger.messages.write("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Any exception from this lookup, such as the package not being found, falls through
            // to the catch and returns false.
            versionCode = packageManager.b(128, "com.android.vending").versionCode;
        }
        catch (Exception e) {
            LoggerHost logger = host.logger;
            ServiceHolder2.ensureInitialized(logger);
            logger.messages.writeValue(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        // The threshold is inclusive: a version code equal to 80837300 passes.
        return versionCode >= 80837300;
    }
}
