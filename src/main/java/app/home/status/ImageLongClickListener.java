package app.home.status;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.model.Image;

/**
 * Long press on a saved image of home: hands the image and the view showing it to the adapter's
 * listener.
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final TemplateImageAdapter adapter;
    public final Image item;
    public final TemplateImageAdapter.ImageViewHolder holder;

    public ImageLongClickListener(TemplateImageAdapter adapter, Image item, TemplateImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The holder's image view is read at the moment of the press, not when the listener was
        // made.
        ImageView imageView = holder.binding.imageView;
        adapter.listener.loadImage(item, imageView);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
