/*
 * Handles a tap on a gallery row's tick. It asks the holder for its current adapter position,
 * fetches the GalleryImage at that position from the adapter, and hands the image and position to
 * the adapter's OnImageClickListener.
 */
package app.collage.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.model.GalleryImage;

public final class ImageClickListener implements View.OnClickListener {
    public final GalleryImageAdapter.ImageViewHolder holder;
    public final GalleryImageAdapter adapter;

    public ImageClickListener(GalleryImageAdapter.ImageViewHolder imageViewHolder, GalleryImageAdapter galleryImageAdapter) {
        this.holder = imageViewHolder;
        this.adapter = galleryImageAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder this$0 = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GalleryImageAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$1");
        // A row that is being removed or is not yet laid out reports NO_POSITION. Such taps do
        // nothing, which also keeps getItem from being called with -1.
        if (this$0.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            GalleryImage image = (GalleryImage) adapter.getItem(this$0.getBindingAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(image, "access$getItem(...)");
            // The listener receives the same position that was used to fetch the image.
            int position = this$0.getBindingAdapterPosition();
            adapter.listener.onImageClick(image, position);
        }

    }
}
