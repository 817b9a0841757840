package ui.main;

import android.content.SharedPreferences;

import com.ellatix.telugumemes.SplashScreenActivity;

import android.app.Activity;

import com.google.android.material.color.DynamicColors;

/**
 * The answer comes from the default preference file. A missing key counts as true, so the intro
 * shows until the preference is written.
 */
public final class SplashAnimationCondition implements DynamicColors.Precondition {

    public final SplashScreenActivity activity;

    public SplashAnimationCondition(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldApplyDynamicColors(Activity target, int theme) {
        SplashScreenActivity activity = this.activity;
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        String key = activity.getResources().getString(2132017241);

        return prefs.getBoolean(key, true);
    }
}
