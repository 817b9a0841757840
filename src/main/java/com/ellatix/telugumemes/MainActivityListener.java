/*
 * Reacts to in-app update install progress for MainActivity. When a download finishes, it asks the
 * activity to show its update snackbar. Once the update is installed, it removes itself from the
 * activity's update manager, so no later state events reach it.
 */
package com.ellatix.telugumemes;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public final class MainActivityListener implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState event) {
        // Reacts to the update state codes 11 and 4.
        if (event.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity.showUpdateSnackbar(activity);

        } else if (event.installStatus() == InstallStatus.INSTALLED) {
            // The listener unregisters itself here, so it must have been registered on this same
            // manager for the removal to take effect.
            activity.getAppUpdateManager().unregisterListener(this);
        }
    }
}
