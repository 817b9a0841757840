/*
 * FileEncoder for Glide Resources that also reports which EncodeStrategy applies under given
 * Options.
 */
package image.codec;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
