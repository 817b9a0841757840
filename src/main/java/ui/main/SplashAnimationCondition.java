/*
 * Decides for each activity whether Material dynamic colors are applied, reading a boolean setting
 * from the default shared preferences on every call.
 */
package ui.main;

import com.ellatix.telugumemes.R;
import android.content.Context;
import android.content.SharedPreferences;

import com.ellatix.telugumemes.SplashScreenActivity;

import android.app.Activity;

import com.google.android.material.color.DynamicColors;

public final class SplashAnimationCondition implements DynamicColors.Precondition {

    // The application's context: the condition outlives the splash screen that registers it.
    public final Context context;

    public SplashAnimationCondition(SplashScreenActivity activity) {
        this.context = activity.getApplicationContext();
    }

    @Override
    public final boolean shouldApplyDynamicColors(Activity target, int theme) {
        Context context = this.context;
        SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
        String key = context.getResources().getString(R.string.dynamic_colors_key);

        // The target activity and theme are ignored; with no stored value the default is true, so
        // dynamic colors apply.
        return prefs.getBoolean(key, true);
    }
}
