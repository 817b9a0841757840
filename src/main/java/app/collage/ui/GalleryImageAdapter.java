/*
 * Shows GalleryImage items as 256-pixel thumbnails in a ListAdapter. The ListAdapter diffs
 * submitted lists with the DiffUtil callback given to the constructor, such as DIFF_CALLBACK. Each
 * row's tick image gets one ImageClickListener when its holder is created. That listener reads the
 * row's position at click time and reports the image and position through the listener field, so
 * the field must be set before any tick is tapped.
 */
package app.collage.ui;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.minebex.R;
import com.ellatix.minebex.model.GalleryImage;

public final class GalleryImageAdapter extends ListAdapter {
    public static final GalleryImageDiffCallback DIFF_CALLBACK = new GalleryImageDiffCallback();
    /**
     * Assigned by the caller; ImageClickListener calls it without a null check.
     */
    public OnImageClickListener listener ;

    public GalleryImageAdapter(DiffUtil.ItemCallback mdiffCallback) {
        super(mdiffCallback);
    }

    /**
     * ListAdapter's getItem is protected. This override widens it to public so that
     * ImageClickListener can read the current item.
     */
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    public static final class GalleryImageDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            // Rows already judged to be the same item are compared with GalleryImage.equals. A
            // false result makes the row rebind.
            GalleryImage oldItem = (GalleryImage) oldObject;
            GalleryImage newItem = (GalleryImage) newObject;
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            GalleryImage oldItem = (GalleryImage) oldObject;
            GalleryImage newItem = (GalleryImage) newObject;
            // Identity is the id, so an image whose other fields change keeps its row and is only
            // rebound.
            return oldItem.getId() == newItem.getId();
        }
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.image_view);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.imageView = (ImageView) findViewById;
            // The tick's listener is set once per holder, not once per bind. It must therefore
            // look up the row's position when clicked instead of capturing it.
            View findViewById2 = view.findViewById(R.id.imageViewTick);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            ((ImageView) findViewById2).setOnClickListener(new ImageClickListener(this, GalleryImageAdapter.this));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int layout = R.layout.layout_load;
        View inflate = from.inflate(layout, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ImageViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // The -1 (NO_POSITION) guard skips loading when no valid position is passed.
        if (position != -1) {
            String filePath = ((GalleryImage) getItem(position)).getFilePath();
            // The thumbnail is decoded at 256 by 256 and center-cropped. Both caches are skipped,
            // so every bind reads the file again.
            com.bumptech.glide.Glide.with(holder.itemView)
                    .load(filePath).override(256, 256).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.imageView);
        }

    }
    public interface OnImageClickListener {
        void onImageClick(GalleryImage galleryImage, int position);
    }

}
