/*
 * Runs after the mobile ads SDK reports that initialization is complete, and starts the activity's
 * ad-loading coroutine.
 */
package ui.main;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.ellatix.telugumemes.MainActivity;

public final class ActivityLaunchListener implements OnInitializationCompleteListener {

    public final MainActivity activity;

    public ActivityLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        MainActivity activity = this.activity;

        // Launched in the activity's lifecycleScope, so the coroutine is cancelled when the
        // activity is destroyed; the returned Deferred is discarded and the status argument is not
        // inspected.
        BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LoadAdsCoroutineKt.loadAdsCoroutine(activity, continuation));
    }
}
