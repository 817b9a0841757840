/*
 * Long-press handler for a thumbnail row that passes the template and its image view to the
 * adapter callback's loadPoster, without the enabled check that TemplateClickListener makes.
 */
package ui.explore.support;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.model.Template;

public final class TemplateLongClickListener implements View.OnLongClickListener {
  public final TemplateAdapter adapter;
  public final Template item;
  public final TemplateAdapter.TemplateViewHolder holder;

  public TemplateLongClickListener(TemplateAdapter adapterReceiver, Template item,
      TemplateAdapter.TemplateViewHolder holder) {
    this.adapter = adapterReceiver;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public boolean onLongClick(View v) {
    TemplateAdapter adapter = this.adapter;
    Template item = this.item;
    TemplateAdapter.TemplateViewHolder holder = this.holder;
    ImageView imageView = holder.binding.imageTemplate;
    adapter.listener.loadPoster(item, imageView);
    // Returning true consumes the long press, so no ordinary click follows it.
    return true;
  }
}
