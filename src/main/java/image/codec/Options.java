/*
 * Map of Option settings to values that also serves as a cache key. updateDigest walks every entry
 * in map order and lets that Option's updater hash the key bytes and value, while equals and
 * hashCode delegate to the map. Reads fall back to the Option's default when the key is absent.
 */
package image.codec;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {
  @NonNull
  public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> currentKey = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.CacheKeyUpdater updater = currentKey.cacheKeyUpdater;
      // The key's UTF-8 bytes are computed on first use and kept on the Option for later digests.
      if (currentKey.keyBytes == null) {
        currentKey.keyBytes = currentKey.key.getBytes(CHARSET);
      }
      updater.update(currentKey.keyBytes, value, messageDigest);
    }
  }

  public <T> T get(@NonNull Option<T> key) {
    // containsKey is checked first so a key explicitly mapped to null returns null rather than the
    // default.
    return values.containsKey(key) ? (T) values.getOrDefault(key, null) : key.defaultValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
