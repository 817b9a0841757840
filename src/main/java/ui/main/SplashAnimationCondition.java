package ui.main;

import android.content.SharedPreferences;

import com.ellatix.telugumemes.SplashScreenActivity;

import app.splash.SplashController;

/**
 * The answer comes from the default preference file. A missing key counts as true, so the intro
 * shows until the preference is written.
 */
public final class SplashAnimationCondition implements SplashController.KeepCondition {

    public final SplashScreenActivity activity;

    public SplashAnimationCondition(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldShowIntro() {
        SplashScreenActivity activity = this.activity;
        SharedPreferences prefs = activity.getSharedPreferences(androidx.preference.e_2.a(activity), 0);
        String key = activity.getResources().getString(2132017241);

        return prefs.getBoolean(key, true);
    }
}
