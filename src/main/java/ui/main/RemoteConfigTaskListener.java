package ui.main;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;
import app.tasks.ResultContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The wrapped object must fit the role used. onSuccess casts it to Function1, while convert
 * passes it on as the other type; a wrong one throws ClassCastException.
 */
public final class RemoteConfigTaskListener implements OnSuccessListener, ResultContinuation {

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
    public Task convert(Object result) {
        return Tasks.forResult((com.google.firebase.remoteconfig.internal.c_2.a_2) this.wrapped);
    }
}
