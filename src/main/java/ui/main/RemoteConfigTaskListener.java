package ui.main;

import app.function.ArgFunction1;

import app.tasks.OnSuccessListener;
import app.tasks.ResultContinuation;
import app.tasks.Task;
import app.tasks.Tasks;

/**
 * The wrapped object must fit the role used. onSuccess casts it to ArgFunction1, while convert
 * passes it on as the other type; a wrong one throws ClassCastException.
 */
public final class RemoteConfigTaskListener implements OnSuccessListener, ResultContinuation {

    public final Object wrapped;

    public RemoteConfigTaskListener(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onSuccess(Object result) {
        ArgFunction1 callback = (ArgFunction1) this.wrapped;

        callback.invoke(result);
    }

    /**
     * Ignores its argument; the task is built only from the wrapped object.
     */
    @Override
    public Task convert(Object result) {
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.c_2.a_2) this.wrapped);
    }
}
