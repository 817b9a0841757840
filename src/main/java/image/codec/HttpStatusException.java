/*
 * IOException whose message is the URL, then ", status code: ", then the code, so url "u" with 404
 * reads "u, status code: 404"; cause may be null.
 */
package image.codec;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public final class HttpStatusException extends IOException {
  public HttpStatusException(int responseCode, @Nullable IOException cause, @NonNull String url) {
    super(url + ", status code: " + responseCode, cause);
  }
}
