/*
 * Caches one SharedPreferences string under a fixed, non-empty key. a reads the value from
 * preferences once and then returns the cached copy; b writes a new value with apply and updates
 * the cache.
 */
package app.measurement;

import android.content.SharedPreferences;
import com.google.android.gms.common.internal.Preconditions;

public final class PreferenceStringCache {
    public String value;
    public boolean loaded;
    public final PreferenceHost preferenceHost;
    public final String key;

    public PreferenceStringCache(PreferenceHost preferenceHost, String str) {
        this.preferenceHost = preferenceHost;
        Preconditions.checkNotEmpty(str);
        this.key = str;
    }

    public final String a() {
        // The loaded flag, not the value, guards the read, so a missing key is cached as null and
        // later calls to a never touch preferences again.
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.preferenceHost.getPreferences().getString(this.key, null);
        }
        return this.value;
    }

    public final void b(String str) {
        SharedPreferences.Editor edit = this.preferenceHost.getPreferences().edit();
        edit.putString(this.key, str);
        edit.apply();
        this.value = str;
    }
}
