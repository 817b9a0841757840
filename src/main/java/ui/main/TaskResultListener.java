/*
 * Task success listener that passes the task's result straight to a SettingsAction, whose type
 * decides whether the result is used.
 */
package ui.main;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskResultListener
implements OnSuccessListener {

    public final Function1 callback;

    public TaskResultListener(SettingsAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        Function1 callback = this.callback;

        callback.invoke(result);
    }
}
