/*
 * Groups unrelated helpers: custom-view setup and lookup for dialogs, a permission check that also
 * consults app ops, a shared provider value, and a factory that builds AES-GCM-SIV key data. The
 * permission check asks the context first, and only when that passes maps the permission to an app
 * op. It then checks that op by a path chosen from the package match and the API level.
 */
package app.measurement;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.view.View;

import com.google.android.gms.internal.ads.C30;
import com.google.android.gms.internal.ads.C50;
import com.google.android.gms.internal.ads.DD;
import com.google.android.gms.internal.ads.Q30;
import com.google.android.gms.internal.ads.R30;
import com.google.android.gms.internal.ads.V00;
import com.google.android.gms.internal.ads.V10;
import com.google.android.gms.internal.ads.da0;
import com.google.android.gms.internal.ads.i20;
import com.google.android.gms.internal.ads.p00;
import com.google.android.gms.internal.ads.zZ;

import compat.AppOpsApi23;
import compat.AppOpsApi29;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;

import java.security.GeneralSecurityException;
import java.util.Objects;

public class PermissionHelper implements Provider, V10, DD {
    /**
     * Bit 1 drops resourceId, bit 2 drops view, and bit 8 forces noVerticalPadding to false. For
     * example flags 3 discards both sources, so the call always throws.
     */
    public static void setCustomView(MaterialDialog dialog, Integer resourceId, View view, boolean noVerticalPadding, int flags) {
        // Set bits in flags mark arguments that fall back to their defaults.
        Integer resolvedId = (flags & 1) != 0 ? null : resourceId;
        View resolvedView = (flags & 2) != 0 ? null : view;
        boolean resolvedNoVerticalPadding = (flags & 8) == 0 && noVerticalPadding;
        if (resolvedId == null && resolvedView == null) {
            throw new IllegalArgumentException("customView".concat(": You must specify a resource ID or literal value"));
        }
        // The padding choice is stored in the dialog config under a fixed key as well as being
        // passed to the content layout.
        dialog.getConfig().put("md.custom_view_no_vertical_padding", Boolean.valueOf(resolvedNoVerticalPadding));
        dialog.getView().getContentLayout().addCustomView(resolvedId, resolvedView, false, resolvedNoVerticalPadding, false);
    }

    /**
     * Throws IllegalStateException instead of returning null when the content layout holds no
     * custom view.
     */
    public static final View getCustomView(MaterialDialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "$this$getCustomView");
        View customView = dialog.getView().getContentLayout().getCustomView();
        if (customView != null) {
            return customView;
        }
        throw new IllegalStateException("You have not setup this dialog as a customView dialog.".toString());
    }

    // Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied.
    public static int checkAppPermission(Context context, String permission) {
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        String packageName = context.getPackageName();
        // A plain denial returns before any app-op lookup. A permission with no app op, which
        // includes every permission below API 23, returns 0 once this check passes.
        if (context.checkPermission(permission, myPid, myUid) == -1) {
            return -1;
        }
        String op = Build.VERSION.SDK_INT >= 23 ? AppOpsApi23.permissionToOp(permission) : null;
        if (op != null) {
            // With no package name from the context, the first package sharing this uid is used; a
            // uid with no packages counts as denied.
            if (packageName == null) {
                String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                if (packagesForUid == null || packagesForUid.length <= 0) {
                    return -1;
                }
                packageName = packagesForUid[0];
            }
            int currentUid = Process.myUid();
            String currentPackageName = context.getPackageName();
            int mode = 1;
            // Both uids come from Process.myUid, so the branch turns on the package match. A
            // context with a null package name never matches a package found from the uid, so that
            // case takes the proxy note.
            if (currentUid != myUid || !Objects.equals(currentPackageName, packageName)) {
                if (Build.VERSION.SDK_INT >= 23) {
                    mode = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), op, packageName);
                }
            } else if (Build.VERSION.SDK_INT >= 29) {
                AppOpsManager manager = AppOpsApi29.getAppOpsManager(context);
                mode = AppOpsApi29.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName);
                if (mode == 0) {
                    mode = AppOpsApi29.checkOpNoThrow(manager, op, myUid, AppOpsApi29.getOpPackageName(context));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                mode = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), op, packageName);
            }
            // Any mode other than 0 is reported as an app-op denial.
            if (mode != 0) {
                return -2;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public Object get() {
        return ((com.google.android.gms.internal.measurement.E4_2) com.google.android.gms.internal.measurement.F4_2.x.get()).C();
    }

    @Override
    public i20 b(zZ keyParameters) throws GeneralSecurityException {
        p00 parameters = (p00) keyParameters;
        Q30 keyDataBuilder = R30.D();
        keyDataBuilder.k("type.googleapis.com/google.crypto.tink.AesGcmSivKey");
        C50 keyBuilder = C30.F();
        int version = parameters.a;
        keyBuilder.i();
        C30.H((C30) keyBuilder.x, version);
        keyDataBuilder.l(((C30) keyBuilder.g()).a());
        keyDataBuilder.j(V00.b(parameters.b));
        return i20.a((R30) keyDataBuilder.g());
    }

    // Only checks the type of the given value.
    @Override
    public void e(Object obj) {
        da0 checked = (da0) obj;
    }
}
