package ui.main;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The wrapped object must fit the role used. onSuccess casts it to Function1 (a wrong one throws
 * ClassCastException), while then hands it on as the result of a completed task.
 */
public final class RemoteConfigTaskListener implements OnSuccessListener, SuccessContinuation {

    public final Object wrapped;

    public RemoteConfigTaskListener(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onSuccess(Object result) {
        Function1 callback = (Function1) this.wrapped;

        callback.invoke(result);
    }

    /**
     * Ignores its argument; the task is built only from the wrapped object.
     */
    @Override
    public Task then(Object result) {
        return Tasks.forResult(this.wrapped);
    }
}
