/*
 * On a long press, hands the image and the holder's ImageView to the adapter's callback and
 * returns true, which marks the press as consumed so no click is delivered after it.
 */
package downloads.ui;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.model.Image;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final ImageAdapter adapter;
    public final Image item;
    public final ImageAdapter.ImageViewHolder holder;

    public ImageLongClickListener(ImageAdapter adapter, Image item, ImageAdapter.ImageViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ImageView imageTemplate = holder.binding.imageTemplate;
        adapter.listener.loadImage(item, imageTemplate);
        return true;
    }
}
