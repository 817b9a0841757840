/*
 * Tap handler for a thumbnail row that forwards the template and its image view to the adapter
 * callback's loadThumbnail, but only while the image is enabled.
 */
package ui.explore.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ellatix.telugumemes.model.Template;

public final class TemplateClickListener implements View.OnClickListener {
  public final TemplateAdapter adapter;
  public final Template item;
  public final TemplateAdapter.TemplateViewHolder holder;

  public TemplateClickListener(TemplateAdapter adapterReceiver, Template item,
      TemplateAdapter.TemplateViewHolder holder) {
    this.adapter = adapterReceiver;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    TemplateAdapter adapter = this.adapter;
    Template item = this.item;
    TemplateAdapter.TemplateViewHolder holder = this.holder;
    // TemplateImageListener sets the flag: false until Glide delivers the bitmap, and false again
    // after a failure.
    if (v.isEnabled()) {
      ImageView imageView = holder.binding.imageTemplate;
      adapter.listener.loadThumbnail(item, imageView);
    } else {
      Toast.makeText(v.getContext(), "Template not yet loaded please wait", Toast.LENGTH_SHORT)
          .show();
    }
  }
}
