package ui.main;

import android.content.IntentSender;

import com.ellatix.telugumemes.MainActivity;

import app.appupdate.UpdateInfo;
import app.appupdate.UpdateOptions;
import app.crash.CrashReporter;
import app.function.ArgFunction1;
import app.install.InstallListener;
import app.runtime.Lambda;
import app.stdlib.Unit;

/**
 * Starts a flexible update only when availability equals 2 and a flexible-update intent exists. It
 * returns Unit in every case.
 */
public final class UpdateResultHandler
extends Lambda implements ArgFunction1 {

    public final MainActivity activity;

    public UpdateResultHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        if (info.availability == 2 && info.intentFor(UpdateOptions.flexible()) != null) {
            MainActivity activity = this.activity;
            // The install listener is registered before the flow starts, so it is already in place
            // for whatever the flow triggers.
            activity.getUpdateManager().registerListener((InstallListener) activity.installListener.getValue());
            try {
                activity.getUpdateManager().startUpdateFlow(info, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
                CrashReporter.getInstance().recordException(e);
            }
        }
        return Unit.INSTANCE;
    }
}
