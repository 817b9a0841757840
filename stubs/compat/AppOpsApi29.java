// Stand-in for androidx.core's AppOpsManagerCompat.Api29Impl (not public), called by
// app.measurement.PermissionHelper.checkAppPermission: the platform app-op calls of API 29.
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOpsApi29 {
    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        return manager != null ? manager.checkOpNoThrow(op, uid, packageName) : AppOpsManager.MODE_IGNORED;
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
