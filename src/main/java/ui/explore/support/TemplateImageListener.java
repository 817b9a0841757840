package ui.explore.support;

import android.graphics.Bitmap;

import engine.GlideException;
import image.codec.DataSource;
import request.RequestListener;
import target.Target;

/**
 * Enables the bound image only after its thumbnail loads; TemplateClickListener reads that enabled
 * flag to allow opening.
 */
public final class TemplateImageListener implements RequestListener<Bitmap> {

  public final TemplateAdapter.TemplateViewHolder holder;

  public TemplateImageListener(TemplateAdapter.TemplateViewHolder holder) {
    this.holder = holder;
  }

  // Thumbnail is ready: the image may be clicked.
  @Override
  public void g(Bitmap resource, Object model, Target<Bitmap> target,
                DataSource dataSource) {
    this.holder.binding.imageTemplate.setEnabled(true);
  }

  // Thumbnail failed to load: keep the image disabled.
  @Override
  public void k(GlideException e, Target<Bitmap> target) {
    this.holder.binding.imageTemplate.setEnabled(false);
  }
}
