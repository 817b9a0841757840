/*
 * Function1 whose behavior depends on type. Type 0 writes two topic flags to two preference files
 * for the MainActivity payload. Any other type tests whether the Bundle payload contains the
 * string argument.
 */
package ui.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ellatix.telugumemes.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SettingsAction extends Lambda implements Function1 {

    public final int type;

    public final Object payload;

    public SettingsAction(int type, Object payload) {
        super(1);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (type) {
            case 0: {
                Context context = (MainActivity) this.payload;

                // Mode 0 is MODE_PRIVATE. Each file is named by a string resource, and each edit
                // is applied asynchronously on its own, so the two writes are not atomic together.
                SharedPreferences.Editor editor = context.getSharedPreferences(context.getString(2132017316), 0).edit();
                editor.putBoolean("topic_templates", false);
                editor.apply();

                SharedPreferences.Editor unsubscribeEditor = context.getSharedPreferences(context.getString(2132017504), 0).edit();
                unsubscribeEditor.putBoolean("unsubscribe_topic_templates", true);
                unsubscribeEditor.apply();

                return Unit.INSTANCE;
            }
            default: {
                // E.g. extras holding only "a" and p1 "b" give true.
                String permission = (String) p1;
                Bundle extras = (Bundle) this.payload;

                // True when the bundle has no entry for the key.
                return !extras.containsKey(permission);
            }
        }
    }
}
