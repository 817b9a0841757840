/*
 * One Runnable that dispatches on kind to three unrelated jobs. Kind 0 retries fetching a deferred
 * deep link through the host. Kind 1 forwards a job's payload to the app-wide dispatcher. Any
 * other kind expires a stored app set ID. Each branch casts target to its own type, so kind and
 * target must match, or run throws ClassCastException.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public final class ScheduledTask implements Runnable {
    public final int kind;
    public Object target;


    /**
     * Fixes kind 0 and leaves target null, so target must be set before run or the host cast
     * yields null and the next call fails.
     */
    public ScheduledTask() {
        this.kind = 0;
    }


    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final AppHost host = (AppHost) this.target;
                host.assertInitialized();

                if (host.getPrefs().deepLinkRetrieved.get()) {
                    host.getLogger().info.log("Deferred Deep Link already retrieved. Not fetching again.");
                    return;
                }

                long retryCount = host.getPrefs().retryCount.get();
                // The counter is bumped before the limit check, so stored counts 0 through 4 allow
                // five attempts; the sixth run reads 5, gives up and marks the link retrieved so
                // later runs stop early.
                host.getPrefs().retryCount.set(1L + retryCount);

                if (retryCount >= 5L) {
                    host.getLogger().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                    host.getPrefs().deepLinkRetrieved.set(true);
                    return;
                }

                // The retriever is created once and reused on later runs.
                if (host.deepLinkRetriever == null) {
                    host.deepLinkRetriever = new DeepLinkRetriever(host, (ServiceHolder) host.serviceHolder);
                }

                host.deepLinkRetriever.start(0L);
                break;
            case 1:
                jobs.ServiceRunnable job = (jobs.ServiceRunnable) this.target;
                // getClass serves as a null check, throwing NullPointerException before dispatch
                // when target is null.
                job.getClass();
                runtime.AppContext.instance.dispatcher.dispatch(job.payload);
                break;
            default:
                final appset.AppSetIdManager appSetIdManager = (appset.AppSetIdManager) this.target;
                SharedPreferences activePrefs = appset.AppSetIdManager.getStoragePrefs(appSetIdManager.context);

                // A value of -1 means no last use was recorded, and then nothing expires.
                long lastUsed = activePrefs.getLong("app_set_id_last_used_time", -1);
                // The app set ID expires 390 days after it was last used
                long expirationTime = (lastUsed != -1) ? (lastUsed + 33696000000L) : -1;

                // For example, a last use at 0 ms expires once the clock passes 33696000000 ms.
                if (expirationTime != -1 && System.currentTimeMillis() > expirationTime) {
                    Context context = appSetIdManager.context;
                    // commit writes synchronously and returns false on failure. A failure is only
                    // logged and does not stop the second removal.
                    if (!appset.AppSetIdManager.getStoragePrefs(context)
                            .edit()
                            .remove("app_set_id")
                            .commit()) {
                        Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ?
                                "Failed to clear app set ID generated for App ".concat(String.valueOf(context.getPackageName())) :
                                new String("Failed to clear app set ID generated for App "));
                    }
                    // Removing the timestamp as well makes later runs read -1 and skip expiry
                    // until a new use is stored.
                    if (!context.getSharedPreferences("app_set_id_storage", 0)
                            .edit()
                            .remove("app_set_id_last_used_time")
                            .commit()) {
                        Log.e("AppSet", String.valueOf(context.getPackageName()).length() != 0 ?
                                "Failed to clear app set ID last used time for App ".concat(String.valueOf(context.getPackageName())) :
                                new String("Failed to clear app set ID last used time for App "));
                    }
                }

                return;
        }
    }


    /**
     * Pairs a branch selector with the object that branch casts; kind 0 expects the host, 1 a
     * ServiceRunnable, others an AppSetIdManager.
     */
    public ScheduledTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
