/*
 * On click, asks the activity's app update manager to finish a downloaded in-app update, which
 * installs it and restarts the app.
 */
package ui.main;

import android.view.View;

import com.ellatix.telugumemes.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
         MainActivity activity = this.activity;

        activity.getAppUpdateManager().completeUpdate();
    }
}
