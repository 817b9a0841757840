/*
 * Contract for cache keys that write their identity into a MessageDigest and compare by value;
 * CHARSET fixes UTF-8 for encoding text.
 */
package image.codec;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
  Charset CHARSET = Charset.forName("UTF-8");

  void updateDigest(@NonNull MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
