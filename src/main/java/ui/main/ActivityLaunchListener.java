package ui.main;

import app.initialization.InitializationStatus;
import app.initialization.OnInitializationCompleteListener;
import app.measurement.CoroutineHelper;
import app.measurement.CoroutineUtils;

import com.ellatix.telugumemes.MainActivity;

public final class ActivityLaunchListener implements OnInitializationCompleteListener {

    public final MainActivity activity;

    public ActivityLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Starts ad loading only after initialization completes, in the scope returned by
     * lifecycleScope for the activity. The returned deferred is not kept.
     */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        MainActivity activity = this.activity;

        CoroutineUtils.newDeferred(CoroutineHelper.lifecycleScope(activity), null, null, new LoadAdsCoroutine(activity, null), 3);
    }
}
