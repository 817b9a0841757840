/*
 * Named, typed setting with a default value and a hook that writes the setting into a cache-key
 * digest. Identity rests only on the key string: equals and hashCode ignore the default and the
 * updater, so two Options with the same key count as one map key. keyBytes starts null and is
 * filled and cached by Options.updateDigest.
 */
package image.codec;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
  /**
   * Updater that writes nothing, so options built with it leave the digest unchanged.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
          new CacheKeyUpdater<Object>() {
            @Override
            public void update(@NonNull byte[] keyBytes, @NonNull Object value,
                               @NonNull MessageDigest messageDigest) {
            }
          };

  public final T defaultValue;
  public final CacheKeyUpdater<T> cacheKeyUpdater;
  public final String key;

  /**
   * volatile so an encoding cached by one thread is visible to others reading it later.
   */
  public volatile byte[] keyBytes;

  public Option(@NonNull String key, @Nullable T defaultValue,
                @NonNull CacheKeyUpdater<T> cacheKeyUpdater) {
    // TextUtils.isEmpty is true for both null and a zero-length key, so both are rejected.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.defaultValue = defaultValue;
    this.cacheKeyUpdater = cacheKeyUpdater;
  }

  /**
   * Raw-typed factory that takes the default first and the key second, and always uses
   * EMPTY_UPDATER.
   */
  public static Option a(@NonNull Object defaultValue, @NonNull String key) {
    return new Option<>(key, defaultValue, EMPTY_UPDATER);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  public interface CacheKeyUpdater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T t, @NonNull MessageDigest messageDigest);
  }
}
