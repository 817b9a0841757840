/*
 * Cache-keyed transformation that turns a Resource, given a Context and target width and height,
 * into a non-null Resource.
 */
package image.codec;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

public interface Transformation<T> extends CacheKey {
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
      int outHeight);
}
