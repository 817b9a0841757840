/*
 * Reports whether a throwable is an ErrnoException whose errno is EACCES; any other throwable, and
 * null, gives false.
 */
package com.google.android.gms.internal.ads;

import android.system.ErrnoException;
import android.system.OsConstants;

public final class AccessDeniedCheck {
    public static boolean a(Throwable e) {
        return b(e);
    }

    private static boolean b(Throwable e) {
        return (e instanceof ErrnoException) && ((ErrnoException) e).errno == OsConstants.EACCES;
    }
}
