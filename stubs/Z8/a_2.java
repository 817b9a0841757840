// Stand-in for a kotlinx-coroutines internal (not public API of the served library), called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package Z8;

import java.util.concurrent.Executor;

public class a_2 implements Executor {
    public static final a_2 w = new a_2();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
