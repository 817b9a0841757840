/*
 * Shows downloaded images in a RecyclerView list, with each cell bound to one Image. DIFF_CALLBACK
 * lets ListAdapter match items by id and redraw a cell only when equals reports changed content.
 * Each bind loads the image URI with Picasso behind a spinning placeholder. It also attaches a tap
 * handler that opens the details screen and a long-press handler that passes the image to the
 * callback given at construction.
 */
package downloads.ui;

import app.databinding.PreviewImageBinding;

import ui.explore.support.TemplateImageCallback;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Image;
import com.squareup.picasso.Picasso;

public final class ImageAdapter extends ListAdapter<Image, ImageAdapter.ImageViewHolder> {

    public static final DiffUtil.ItemCallback<Image> DIFF_CALLBACK = new DiffUtil.ItemCallback<Image>() {
        @Override
        public boolean areItemsTheSame(Image oldItem, Image newItem) {
            // Same id means the same item, so a changed image with an unchanged id is updated in
            // place rather than removed and reinserted.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(Image oldItem, Image newItem) {
            return oldItem.equals(newItem);
        }
    };

    public final TemplateImageCallback listener;

    public ImageAdapter(TemplateImageCallback listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public final ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(
                PreviewImageBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    @Override
    public final void onBindViewHolder(ImageViewHolder holder, int position) {
        Image image = getItem(position);
        PreviewImageBinding binding = holder.binding;
        binding.setImage(image);
        // A new placeholder is built on every bind, and it is shown only until Picasso replaces it
        // with the loaded bitmap.
        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(holder.itemView.getContext());
        circularProgressDrawable.setStrokeWidth(5f);
        circularProgressDrawable.setCenterRadius(30f);
        circularProgressDrawable.setColorSchemeColors(
                ContextCompat.getColor(
                        holder.itemView.getContext(),
                        R.color.saved_spinner
                )
        );
        circularProgressDrawable.start();
        ImageView imageTemplate = binding.imageTemplate;
        Picasso.get().load(image.getUri())
                .placeholder(circularProgressDrawable)
                .config(Bitmap.Config.RGB_565)
                .into(imageTemplate, null);
        // The listeners are recreated on every bind, so they always hold the image now shown in
        // this recycled holder.
        imageTemplate.setOnClickListener(new ActionClickListener(0, image));
        imageTemplate.setOnLongClickListener(new ImageLongClickListener(this, image, holder));
        binding.executePendingBindings();
    }

    @Override
    public final void onViewRecycled(ImageViewHolder holder) {
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final PreviewImageBinding binding;

        public ImageViewHolder(PreviewImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
