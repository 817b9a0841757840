// Stand-in for a kotlinx-coroutines internal (not public API of the served library), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package V6;

public class T_2 implements com.google.android.gms.tasks.OnCompleteListener<Object> {
    public Object w;

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<Object> task) {
    }
}
