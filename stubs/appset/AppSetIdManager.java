// Stand-in for an unserved library internal, called by the library copies in src/main/java
// (app/measurement, app/tasks, com/google/android/gms/internal/ads, ads/loader): only the members they call, doing nothing.
package appset;

public class AppSetIdManager {
    public android.content.Context context;

    public static android.content.SharedPreferences getStoragePrefs(Object a0) {
        return null;
    }
}
