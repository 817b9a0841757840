package com.ellatix.telugumemes;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class MainActivityListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    /**
     * The activity is kept so each event can show its snackbar or reach its update manager.
     */
    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState event) {
        // Reacts to the update state codes 11 and 4.
        if (event.installStatus() == 11) {
            MainActivity.showUpdateSnackbar(activity);

        } else if (event.installStatus() == 4) {
            activity.getAppUpdateManager().unregisterListener(this);
        }
    }
}
