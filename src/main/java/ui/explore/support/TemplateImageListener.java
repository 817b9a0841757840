/*
 * Glide request listener for one adapter row that mirrors the thumbnail load result in the image
 * view's enabled flag, which TemplateClickListener checks before acting. Both callbacks return
 * false, so Glide still applies its own handling to the target after the flag is set.
 */
package ui.explore.support;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class TemplateImageListener implements RequestListener<Bitmap> {

  public final TemplateAdapter.TemplateViewHolder holder;

  public TemplateImageListener(TemplateAdapter.TemplateViewHolder holder) {
    this.holder = holder;
  }

  // Thumbnail is ready: the image may be clicked.
  @Override
  public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                DataSource dataSource, boolean isFirstResource) {
    this.holder.binding.imageTemplate.setEnabled(true);
    return false;
  }

  // Thumbnail failed to load: keep the image disabled.
  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
                boolean isFirstResource) {
    this.holder.binding.imageTemplate.setEnabled(false);
    return false;
  }
}
