/*
 * Handles the result of an in-app update check. When an update is available and the flexible type
 * is allowed, it registers the activity's install listener and starts the flexible update flow;
 * otherwise it does nothing.
 */
package ui.main;

import android.content.IntentSender;

import com.ellatix.telugumemes.MainActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UpdateResultHandler
extends Lambda implements Function1 {

    public final MainActivity activity;

    public UpdateResultHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
            MainActivity activity = this.activity;
            // Registered before the flow starts so that no install state change from that flow is
            // missed.
            activity.getAppUpdateManager().registerListener((InstallStateUpdatedListener) activity.installListener.getValue());
            try {
                // Request code 1991 comes back to the activity's result callback; a
                // SendIntentException is printed and recorded as a non-fatal in Crashlytics, and
                // the listener stays registered.
                activity.getAppUpdateManager().startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 1991);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
