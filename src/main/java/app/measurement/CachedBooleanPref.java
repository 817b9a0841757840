package app.measurement;

import android.content.SharedPreferences;

import common.AdPreconditions;

public final class CachedBooleanPref {
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    public boolean loaded;
    public final MeasurementPreferences storage;

    public CachedBooleanPref(MeasurementPreferences storage, String key, boolean defaultValue) {
        this.storage = storage;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The cached value changes at once, while apply() persists in the background.
     */
    public final void setValue(boolean newValue) {
        SharedPreferences.Editor edit = storage.getPreferences().edit();
        edit.putBoolean(key, newValue);
        edit.apply();
        value = newValue;
    }

    public final boolean getValue() {
        // Storage is read only on the first call; later outside changes to the key are not seen
        // here.
        if (!loaded) {
            loaded = true;
            value = storage.getPreferences().getBoolean(key, defaultValue);
        }
        return value;
    }
}
