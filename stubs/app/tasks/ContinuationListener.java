// Stand-in for a play-services-tasks internal (not public API of the served library), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call.
package app.tasks;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

public class ContinuationListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final SuccessContinuation continuation;
    public final com.google.android.gms.tasks.TaskCompletionSource<Object> completionSource;

    public ContinuationListener(SuccessContinuation continuation, com.google.android.gms.tasks.TaskCompletionSource<Object> completionSource) {
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public void onSuccess(Object result) {
        // Hands the result straight on and never calls the continuation, unlike onSuccessTask,
        // which applies it first.
        completionSource.setResult(result);
    }

    @Override
    public void onFailure(Exception exception) {
        completionSource.setException(exception);
    }

    @Override
    public void onCanceled() {
        completionSource.trySetException(new java.util.concurrent.CancellationException());
    }
}
