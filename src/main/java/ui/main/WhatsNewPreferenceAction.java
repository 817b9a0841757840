/*
 * Ignores its argument and turns off the showwhatsnew flag in a private preference file named by a
 * string resource; apply writes asynchronously, and the function returns Unit.
 */
package ui.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.ellatix.telugumemes.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class WhatsNewPreferenceAction extends Lambda implements Function1 {

    public final MainActivity activity;

    public WhatsNewPreferenceAction(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Context context = this.activity;

        SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(2132017509), 0).edit();
        editor.putBoolean("showwhatsnew", false);
        editor.apply();

        return Unit.INSTANCE;
    }
}
