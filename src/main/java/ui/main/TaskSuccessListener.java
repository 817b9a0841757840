package ui.main;

import app.function.ArgFunction1;

import app.tasks.OnSuccessListener;

/**
 * Passes the success result unchanged to the wrapped SuccessAction.
 */
public final class TaskSuccessListener implements OnSuccessListener {

    public final ArgFunction1 callback;

    public TaskSuccessListener(SuccessAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ArgFunction1 callback = this.callback;

        callback.invoke(result);
    }
}
