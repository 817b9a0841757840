/*
 * Writes a value of type T into a file under given Options, reporting the outcome as a boolean.
 */
package image.codec;

import androidx.annotation.NonNull;

import java.io.File;

public interface FileEncoder<T> {
  boolean encode(@NonNull T data, @NonNull File file, @NonNull Options options);
}
