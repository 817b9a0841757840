// Stand-in for androidx.core's AppOpsManagerCompat.Api23Impl (not public), called by
// app.measurement.PermissionHelper.checkAppPermission: the platform app-op calls of API 23.
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOpsApi23 {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String proxiedPackageName) {
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
