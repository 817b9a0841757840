package com.ellatix.telugumemes;

import v6.b_2;
import v6.c_2;

public final class MainActivityListener implements b_2 {

    public final MainActivity activity;

    /**
     * The activity is kept so each event can show its snackbar or reach its update manager.
     */
    public MainActivityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(c_2 event) {
        // Reacts to the update state codes 11 and 4.
        if (event.c() == 11) {
            MainActivity.showUpdateSnackbar(activity);

        } else if (event.c() == 4) {
            activity.getAppUpdateManager().e(this);
        }
    }
}
